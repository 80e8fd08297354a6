package com.dorrivan.kream.ui.setting.logininfo.password;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.InstallIn;

import internal.GeneratedEntryPoint;

/**
 * Entry point used to inject ChangePasswordFragment; it is installed in the per-fragment
 * component.
 */
@OriginatingElement(topLevelClass = ChangePasswordFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragmentComponent {
  void inject(ChangePasswordFragment changePasswordFragment);
}
