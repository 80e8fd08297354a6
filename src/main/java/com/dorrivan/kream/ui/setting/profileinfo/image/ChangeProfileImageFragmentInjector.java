/*
 * Hilt entry point in the fragment component: Hilt_ChangeProfileImageFragment.inject casts its
 * component to this interface and calls injectFragment to fill the fragment's injected members.
 */
package com.dorrivan.kream.ui.setting.profileinfo.image;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
   topLevelClass = ChangeProfileImageFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChangeProfileImageFragmentInjector {
   void injectFragment(ChangeProfileImageFragment fragment);
}
