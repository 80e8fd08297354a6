package com.dorrivan.kream.ui.trading;

import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@dagger.internal.e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class TradingChartViewModelKeySet implements dagger.internal.h_2<String> {
  public static TradingChartViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return o_2.f(TradingChartViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    public static final TradingChartViewModelKeySet INSTANCE = new TradingChartViewModelKeySet();

    public static TradingChartViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
