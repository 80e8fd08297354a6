package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.c1_2;

import dagger.hilt.android.internal.lifecycle.f_2;

import np.h_2;
import np.i_2;

import pp.e_2;

import tq.d_2;

@dq.a_2(topLevelClass = BuyingPagerBiddingViewModel.class)
public final class BuyingPagerBiddingViewModelHiltModule {
  @h_2
  @e_2(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @i_2
    @tq.e_2
    @f_2.a_2
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel";
    }
  }

  @h_2
  @e_2(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Bound under the same name string that provideViewModelKey returns; if the class is renamed,
     * change both.
     */
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel")
    @f_2
    public abstract c1_2 bindViewModel(
        BuyingPagerBiddingViewModel vm);
  }
}
