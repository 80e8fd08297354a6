package com.dorrivan.kream.ui.setting.profile;

/**
 * Entry point on the activity component; Hilt_ProfileActivity casts to it when injecting (written in the form of
 * its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProfileActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ProfileActivityInjector {
    void injectProfileActivity(ProfileActivity profileActivity);
}
