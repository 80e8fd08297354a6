/*
 * Entry point in the fragment component that Hilt_EditProfileInfoFragment.inject uses to pass an
 * EditProfileInfoFragment to Dagger for member injection.
 */
package com.dorrivan.kream.ui.setting.profileinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditProfileInfoFragmentInjector {
    void injectEditProfileInfoFragment(EditProfileInfoFragment editProfileInfoFragment);
}
