package com.dorrivan.kream.ui.trade.coupon;

import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.e_2
@t_2
public final class TradeSelectCouponViewModelKeySetFactory implements h_2<String> {
  public static final class InstanceHolder {
    public static final TradeSelectCouponViewModelKeySetFactory INSTANCE = new TradeSelectCouponViewModelKeySetFactory();

    public static TradeSelectCouponViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static TradeSelectCouponViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key set holds only the key from ViewModelKeyModule, so it changes whenever that key
    // changes.
    return o_2.f(TradeSelectCouponViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }
}
