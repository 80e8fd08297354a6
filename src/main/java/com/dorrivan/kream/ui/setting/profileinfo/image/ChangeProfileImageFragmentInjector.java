package com.dorrivan.kream.ui.setting.profileinfo.image;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

@OriginatingElement(
   topLevelClass = ChangeProfileImageFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChangeProfileImageFragmentInjector {
   // Members injection for the fragment. Hilt_ChangeProfileImageFragment.inject calls it at most
   // once per instance.
   void injectFragment(ChangeProfileImageFragment fragment);
}
