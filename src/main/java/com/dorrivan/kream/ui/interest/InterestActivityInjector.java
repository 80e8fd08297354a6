package com.dorrivan.kream.ui.interest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = InterestActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InterestActivityInjector {
    /**
     * Called at most once per activity, from Hilt_InterestActivity.inject().
     */
    void injectInterestActivity(InterestActivity activity);
}
