/*
 * Registers SettingViewModel in the view-model map under its fully qualified class name, and adds
 * that same name to the KeySet string set. The map binding is installed in ViewModelComponent and
 * the key in ActivityRetainedComponent. Both use the same literal, so a change to one string needs
 * the same change to the other.
 */
package com.dorrivan.kream.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModel_HiltModules  {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class SettingViewModelBindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.SettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        SettingViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrivan.kream.ui.setting.SettingViewModel";
    }
  }
}
