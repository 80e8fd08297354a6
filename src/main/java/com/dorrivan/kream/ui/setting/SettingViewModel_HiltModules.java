package com.dorrivan.kream.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules  {

  @dagger.Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public static abstract class SettingViewModelBindsModule {
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        SettingViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class KeyModule {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the map key on bind. Renaming SettingViewModel means updating both strings.
      return "com.dorrivan.kream.ui.setting.SettingViewModel";
    }
  }
}
