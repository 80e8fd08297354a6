/*
 * Registers PortfolioViewModel with Hilt: the key module adds its class name to the key set in the
 * activity-retained component, and the binds module maps that same name to the view model in the
 * view model component so Hilt's factory can build it.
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
    topLevelClass = PortfolioViewModel.class
)
public final class PortfolioViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PortfolioViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.portfolio.PortfolioViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PortfolioViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.portfolio.PortfolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PortfolioViewModel viewModel);
  }
}
