package com.dorrivan.kream.ui.my.point;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PointActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PointActivityInjector {
    /**
     * Hilt_PointActivity casts the result of generatedComponent() to this type to inject PointActivity.
     */
    void injectPointActivity(PointActivity pointActivity);
}
