package com.dorrivan.kream.ui.setting.profileinfo.displayname;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hilt.GeneratedEntryPoint;

import install.InstallIn;

@OriginatingElement(
   topLevelClass = ChangeDisplayNameFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChangeDisplayNameFragmentInjector {
   // Members injection for the fragment. Hilt_ChangeDisplayNameFragment.inject calls it at most
   // once per instance.
   void injectFragment(ChangeDisplayNameFragment fragment);
}
