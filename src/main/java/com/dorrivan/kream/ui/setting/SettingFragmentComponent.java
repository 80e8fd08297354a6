package com.dorrivan.kream.ui.setting;

import rp.c_2;

@dq.a_2(topLevelClass = SettingFragment.class)
@fq.e_2
@pp.e_2(c_2.class)
public interface SettingFragmentComponent {
  void inject(SettingFragment fragment);
}
