package com.dorrivan.kream.ui.trading;

import androidx.lifecycle.c1_2;

@dq.a_2(topLevelClass = TradingChartViewModel.class)
public final class TradingChartViewModelHiltModule {
  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.f_2.a_2
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.trading.TradingChartViewModel";
    }
  }

  @np.h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Bound under the same name string that provideViewModelKey returns; if the class is renamed,
     * change both.
     */
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.trading.TradingChartViewModel")
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract c1_2 bindViewModel(
        TradingChartViewModel vm);
  }
}
