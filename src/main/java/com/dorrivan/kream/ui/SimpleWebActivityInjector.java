package com.dorrivan.kream.ui;

/**
 * Entry point on the activity component; Hilt_SimpleWebActivity casts to it when injecting (written in
 * the form of its siblings, e.g. PointActivityInjector).
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SimpleWebActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SimpleWebActivityInjector {
    void injectSimpleWebActivity(SimpleWebActivity simpleWebActivity);
}
