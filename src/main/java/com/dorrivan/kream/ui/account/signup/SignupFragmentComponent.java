/*
 * Declares the injection method that the fragment component exposes for SignupFragment.
 * Hilt_SignupFragment.injectIfNeeded calls it once per fragment.
 */
package com.dorrivan.kream.ui.account.signup;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SignupFragment.class)
public interface SignupFragmentComponent {
    void injectSignupFragment(SignupFragment signupFragment);
}
