package com.dorrivan.kream.ui.trade.buy.review.event;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(
    topLevelClass = BuyEventProductReviewViewModel.class
)
public final class BuyEventProductReviewViewModelHiltModule {
  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Binds the view model into the Hilt view model map under the key named here.
     */
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BuyEventProductReviewViewModel viewModel);
  }

  @np.h_2
  @e_2(rp.b_2.class)
  public static final class ViewModelKeyProvider {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the key on bindViewModel above, or the lookup cannot pair the key with the
      // binding.
      return "com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel";
    }
  }
}
