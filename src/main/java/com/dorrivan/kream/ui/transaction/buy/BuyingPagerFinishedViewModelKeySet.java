package com.dorrivan.kream.ui.transaction.buy;

import dagger.internal.e_2;
import dagger.internal.h_2;

@e_2
@dagger.internal.s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.t_2
public final class BuyingPagerFinishedViewModelKeySet implements h_2<String> {
  public static BuyingPagerFinishedViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return dagger.internal.o_2.f(BuyingPagerFinishedViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    public static final BuyingPagerFinishedViewModelKeySet INSTANCE = new BuyingPagerFinishedViewModelKeySet();

    public static BuyingPagerFinishedViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
