package com.dorrivan.kream.ui.trade.buy.review.brand;

import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@e_2
@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class BuyBrandViewModelKeySetProvider implements dagger.internal.h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuyBrandViewModelKeySetProvider create() {
    // The provider holds no state, so one shared instance serves every caller.
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Wraps the single key from ViewModelKeyProvider; it must equal the key used for binding.
    return dagger.internal.o_2.f(BuyBrandProductReviewViewModelHiltModule.ViewModelKeyProvider.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final BuyBrandViewModelKeySetProvider INSTANCE = new BuyBrandViewModelKeySetProvider();

    public static BuyBrandViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
