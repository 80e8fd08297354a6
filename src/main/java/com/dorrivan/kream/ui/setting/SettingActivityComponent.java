package com.dorrivan.kream.ui.setting;

@dq.a_2(topLevelClass = SettingActivity.class)
@fq.e_2
@pp.e_2(rp.a_2.class)
public interface SettingActivityComponent {
  void inject(SettingActivity activity);
}
