package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
    topLevelClass = BuyingListViewModel.class
)
public final class BuyingListViewModel_HiltModules {
  @pp.e_2(rp.f_2.class)
  @np.h_2
  public abstract static class BindsModule {
    /**
     * This key must equal KeyModule.provide() and the class's fully qualified name. Moving or
     * renaming the class does not update these literals.
     */
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BuyingListViewModel vm);
  }

  @pp.e_2(rp.b_2.class)
  @np.h_2
  public static final class KeyModule {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel";
    }
  }
}
