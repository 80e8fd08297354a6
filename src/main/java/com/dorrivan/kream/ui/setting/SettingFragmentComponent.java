/*
 * Entry point in FragmentComponent; Hilt_SettingFragment.inject casts its component to this type
 * to fill SettingFragment's members.
 */
package com.dorrivan.kream.ui.setting;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SettingFragmentComponent {
  void inject(SettingFragment fragment);
}
