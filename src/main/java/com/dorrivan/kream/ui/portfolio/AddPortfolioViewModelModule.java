/*
 * Registers AddPortfolioViewModel with Hilt in two halves: the key module adds its class name to
 * the key set in the activity-retained component, and the binds module maps the same name to the
 * view model inside the view model component.
 */
package com.dorrivan.kream.ui.portfolio;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AddPortfolioViewModel.class
)
public final class AddPortfolioViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AddPortfolioViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // This string must match the StringKey on bindViewModel, because Hilt looks the view model
      // up in the map under the name it found in the set.
      return "com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AddPortfolioViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddPortfolioViewModel viewModel);
  }
}
