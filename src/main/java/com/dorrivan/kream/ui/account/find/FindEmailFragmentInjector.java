package com.dorrivan.kream.ui.account.find;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FindEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FindEmailFragmentInjector {
    // Installed in the fragment component so generatedComponent() can be cast to this interface.
    // It is called at most once per fragment, from inject().
    void injectFindEmailFragment(FindEmailFragment findEmailFragment);
}
