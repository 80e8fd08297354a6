package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = BuyingPagerFinishedViewModel.class)
public final class BuyingPagerFinishedViewModelHiltModule {
  @Module
  @InstallIn(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @Provides
    @tq.e_2
    @HiltViewModelMap.a_2
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel";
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
    @tq.h_2("com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        BuyingPagerFinishedViewModel vm);
  }
}
