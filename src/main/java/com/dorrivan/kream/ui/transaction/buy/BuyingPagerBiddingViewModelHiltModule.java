package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BuyingPagerBiddingViewModel.class)
public final class BuyingPagerBiddingViewModelHiltModule {
  @Module
  @InstallIn(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @Provides
    @tq.e_2
    @HiltViewModelMap.a_2
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel";
    }
  }

  @Module
  @InstallIn(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * Bound under the same name string that provideViewModelKey returns; if the class is renamed,
     * change both.
     */
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        BuyingPagerBiddingViewModel vm);
  }
}
