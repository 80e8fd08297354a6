/*
 * Entry point in the activity component; Hilt_InAppWebActivity casts its component to this type so
 * it can inject InAppWebActivity's fields.
 */
package com.dorrivan.kream.ui.setting.web;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = InAppWebActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface InAppWebActivityComponent {
    void injectActivity(InAppWebActivity base);
}
