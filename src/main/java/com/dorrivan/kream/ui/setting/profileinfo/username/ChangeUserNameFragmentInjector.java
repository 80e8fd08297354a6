/*
 * Dagger entry point installed in the fragment component. Hilt_ChangeUserNameFragment casts that
 * component to this interface and calls it once on attach to fill the fragment's injected members.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
		topLevelClass = ChangeUserNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeUserNameFragmentInjector {
	void injectChangeUserNameFragment(ChangeUserNameFragment changeUserNameFragment);
}
