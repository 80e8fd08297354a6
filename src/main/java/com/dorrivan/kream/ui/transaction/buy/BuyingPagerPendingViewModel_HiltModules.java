package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
    topLevelClass = BuyingPagerPendingViewModel.class
)
public final class BuyingPagerPendingViewModel_HiltModules {
  @pp.e_2(rp.f_2.class)
  @np.h_2
  public abstract static class BindsModule {
    /**
     * This key must equal KeyModule.provide() and the class's fully qualified name. Renaming or
     * moving the class does not update either literal.
     */
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BuyingPagerPendingViewModel vm);
  }

  @pp.e_2(rp.b_2.class)
  @np.h_2
  public static final class KeyModule {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel";
    }
  }
}
