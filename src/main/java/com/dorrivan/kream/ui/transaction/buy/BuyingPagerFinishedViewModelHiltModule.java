/*
 * Registers BuyingPagerFinishedViewModel for Hilt's ViewModel lookup. ViewModelKeyModule adds its
 * class name to the key set in the activity-retained component. ViewModelBindsModule binds the
 * view model under that same name in the ViewModel component.
 */
package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BuyingPagerFinishedViewModel.class)
public final class BuyingPagerFinishedViewModelHiltModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * Must return exactly the StringKey used on bindViewModel below, since the key set entry and
     * the map binding are matched by this string.
     */
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        BuyingPagerFinishedViewModel vm);
  }
}
