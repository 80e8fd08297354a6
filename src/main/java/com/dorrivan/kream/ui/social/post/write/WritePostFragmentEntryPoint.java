package com.dorrivan.kream.ui.social.post.write;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = WritePostFragment.class
)
public interface WritePostFragmentEntryPoint {
    /**
     * inject() casts the generated component to this interface and calls this once per fragment.
     */
    void injectFragment(WritePostFragment writePostFragment);
}
