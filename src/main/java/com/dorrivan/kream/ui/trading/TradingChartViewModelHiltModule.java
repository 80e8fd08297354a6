package com.dorrivan.kream.ui.trading;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TradingChartViewModel.class)
public final class TradingChartViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @dagger.Provides
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.a_2
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.trading.TradingChartViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Bound under the same name string that provideViewModelKey returns; if the class is renamed,
     * change both.
     */
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.trading.TradingChartViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(
        TradingChartViewModel vm);
  }
}
