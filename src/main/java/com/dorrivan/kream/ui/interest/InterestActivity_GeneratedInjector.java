package com.dorrivan.kream.ui.interest;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt's entry point for InterestActivity (generated code, written in its siblings' form): inject()
 * in Hilt_InterestActivity casts the activity component to it.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = InterestActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface InterestActivity_GeneratedInjector {
    void injectInterestActivity(InterestActivity activity);
}
