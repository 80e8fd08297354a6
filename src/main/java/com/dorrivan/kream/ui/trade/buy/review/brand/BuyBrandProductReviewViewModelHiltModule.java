package com.dorrivan.kream.ui.trade.buy.review.brand;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyBrandProductReviewViewModel.class
)
public final class BuyBrandProductReviewViewModelHiltModule {
  @dagger.Module
  @InstallIn(rp.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Binds the view model into the Hilt view model map under the key named here.
     */
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BuyBrandProductReviewViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(rp.b_2.class)
  public static final class ViewModelKeyProvider {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the key on bindViewModel above, or the lookup cannot pair the key with the
      // binding.
      return "com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel";
    }
  }
}
