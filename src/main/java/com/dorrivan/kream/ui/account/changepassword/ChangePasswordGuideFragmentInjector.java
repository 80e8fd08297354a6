package com.dorrivan.kream.ui.account.changepassword;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChangePasswordGuideFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChangePasswordGuideFragmentInjector {
    // Installed in the fragment component so generatedComponent() can be cast to this interface.
    // It is called at most once per fragment, from inject().
    void injectChangePasswordGuideFragment(ChangePasswordGuideFragment changePasswordGuideFragment);
}
