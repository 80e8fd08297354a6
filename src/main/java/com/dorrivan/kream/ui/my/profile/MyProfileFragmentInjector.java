/*
 * Entry point installed in FragmentComponent. Hilt_MyProfileFragment casts its component to this
 * type to inject MyProfileFragment's fields.
 */
package com.dorrivan.kream.ui.my.profile;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = MyProfileFragment.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface MyProfileFragmentInjector {
    void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
