/*
 * Hilt entry point in the fragment component: Hilt_ChangeDisplayNameFragment.inject casts its
 * component to this interface and calls injectFragment to fill the fragment's injected members.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
   topLevelClass = ChangeDisplayNameFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChangeDisplayNameFragmentInjector {
   void injectFragment(ChangeDisplayNameFragment fragment);
}
