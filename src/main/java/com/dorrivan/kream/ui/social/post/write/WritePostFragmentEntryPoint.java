/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_WritePostFragment.inject casts the
 * component to this type to have WritePostFragment's members injected.
 */
package com.dorrivan.kream.ui.social.post.write;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = WritePostFragment.class
)
public interface WritePostFragmentEntryPoint {
    void injectFragment(WritePostFragment writePostFragment);
}
