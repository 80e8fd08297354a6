/*
 * Registers TradingChartViewModel for Hilt's ViewModel lookup in two parts. ViewModelKeyModule
 * adds the class name to the key set in the activity-retained component. ViewModelBindsModule maps
 * that same name to the view model in the ViewModel component.
 */
package com.dorrivan.kream.ui.trading;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TradingChartViewModel.class)
public final class TradingChartViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * This string must equal the StringKey on bindViewModel, because the key set and the map are
     * matched by this name.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.trading.TradingChartViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trading.TradingChartViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(
        TradingChartViewModel vm);
  }
}
