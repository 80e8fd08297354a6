/*
 * Hilt entry point in the fragment component; casting that component to this interface and calling
 * inject fills ChangePasswordFragment's injected members.
 */
package com.dorrivan.kream.ui.setting.logininfo.password;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChangePasswordFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragmentComponent {
  void inject(ChangePasswordFragment changePasswordFragment);
}
