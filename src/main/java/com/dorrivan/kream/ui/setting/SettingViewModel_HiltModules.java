package com.dorrivan.kream.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules  {

  @np.h_2
  @pp.e_2(rp.f_2.class)
  public static abstract class SettingViewModelBindsModule {
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        SettingViewModel viewModel);
  }

  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class KeyModule {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key on bind. Renaming SettingViewModel means updating both strings.
      return "com.dorrivan.kream.ui.setting.SettingViewModel";
    }
  }
}
