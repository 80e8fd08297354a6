package com.dorrivan.kream.ui.trade.buy.review.event;

import dagger.internal.e_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class BuyEventViewModelKeySetProvider implements dagger.internal.h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuyEventViewModelKeySetProvider create() {
    // The provider is stateless, so a single shared instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Wraps the single key from ViewModelKeyProvider, which must equal the key used for binding.
    return o_2.f(BuyEventProductReviewViewModelHiltModule.ViewModelKeyProvider.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final BuyEventViewModelKeySetProvider INSTANCE = new BuyEventViewModelKeySetProvider();

    public static BuyEventViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
