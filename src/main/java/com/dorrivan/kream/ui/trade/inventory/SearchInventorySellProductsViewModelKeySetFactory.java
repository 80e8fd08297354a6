package com.dorrivan.kream.ui.trade.inventory;

import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

@s_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.e_2
@t_2
public final class SearchInventorySellProductsViewModelKeySetFactory implements dagger.internal.h_2<String> {
  /**
   * The factory has no state, so a single lazily loaded instance is shared by all callers.
   */
  public static final class InstanceHolder {
    public static final SearchInventorySellProductsViewModelKeySetFactory INSTANCE = new SearchInventorySellProductsViewModelKeySetFactory();

    public static SearchInventorySellProductsViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static SearchInventorySellProductsViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // The set contains just the single key from ViewModelKeyModule, so it follows any change to
    // that key.
    return o_2.f(SearchInventorySellProductsViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }
}
