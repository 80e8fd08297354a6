/*
 * Registers SharePortfolioViewModel with Hilt in two parts: a binding into the view model map
 * inside the view model component, and its key string into the key set inside the activity
 * retained component.
 */
package com.dorrivan.kream.ui.portfolio;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;

import dagger.Module;

import dagger.Provides;

import dagger.multibindings.IntoMap;

import dagger.multibindings.IntoSet;

import dagger.multibindings.StringKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
    topLevelClass = SharePortfolioViewModel.class
)
public final class SharePortfolioViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SharePortfolioViewModelBindsModule {
    /**
     * The map key string must match the one returned by provideViewModelKey, because both name the
     * same view model for lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SharePortfolioViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SharePortfolioViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel";
    }
  }
}
