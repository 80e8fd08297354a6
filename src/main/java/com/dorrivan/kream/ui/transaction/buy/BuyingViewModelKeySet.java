package com.dorrivan.kream.ui.transaction.buy;

import dagger.internal.e_2;
import dagger.internal.h_2;

@e_2
@dagger.internal.s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.t_2
public final class BuyingViewModelKeySet implements h_2<String> {
  public static BuyingViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    // The key comes from BuyingListViewModel_HiltModules.KeyModule, not from a module named after
    // this class.
    return dagger.internal.o_2.f(BuyingListViewModel_HiltModules.KeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    public static final BuyingViewModelKeySet INSTANCE = new BuyingViewModelKeySet();

    public static BuyingViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
