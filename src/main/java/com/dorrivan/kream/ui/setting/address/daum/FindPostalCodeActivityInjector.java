package com.dorrivan.kream.ui.setting.address.daum;

/**
 * Entry point on the activity component; Hilt_FindPostalCodeActivity casts to it when injecting (written in the form of
 * its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FindPostalCodeActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface FindPostalCodeActivityInjector {
    void injectFindPostalCodeActivity(FindPostalCodeActivity findPostalCodeActivity);
}
