/*
 * Entry point in the activity component that Hilt_EditProfileActivity.inject uses to pass an
 * EditProfileActivity to Dagger for member injection.
 */
package com.dorrivan.kream.ui.setting.profileinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditProfileActivityInjector {
    void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
