/*
 * Entry point installed in Hilt's activity component; Hilt_KicksViewerActivity casts its component
 * to this type to inject KicksViewerActivity.
 */
package com.dorrivan.kream.ui.kicks;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = KicksViewerActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract interface KicksViewerActivityInjector {
    void inject(KicksViewerActivity activity);
}
