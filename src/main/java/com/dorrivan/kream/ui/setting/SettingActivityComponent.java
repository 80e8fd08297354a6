/*
 * Entry point in ActivityComponent through which Hilt_SettingActivity.inject fills
 * SettingActivity's injected members.
 */
package com.dorrivan.kream.ui.setting;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SettingActivityComponent {
  void inject(SettingActivity activity);
}
