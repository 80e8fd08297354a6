package com.dorrivan.kream.ui.account.signup;

import codegen.OriginatingElement;

import components.FragmentComponent;

import injection.GeneratedEntryPoint;

import install.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SignupFragment.class)
public interface SignupFragmentComponent {
    /**
     * Called only from Hilt_SignupFragment.injectIfNeeded, so at most once per fragment.
     */
    void injectSignupFragment(SignupFragment signupFragment);
}
