/*
 * Hilt entry point in the fragment component; Hilt_LoginFragment casts its component to this
 * interface and calls injectLoginFragment once per fragment.
 */
package com.dorrivan.kream.ui.account.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.account.login.LoginFragment.class
)
public interface LoginFragmentInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
