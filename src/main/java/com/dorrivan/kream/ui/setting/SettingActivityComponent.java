package com.dorrivan.kream.ui.setting;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(rp.a_2.class)
public interface SettingActivityComponent {
  void inject(SettingActivity activity);
}
