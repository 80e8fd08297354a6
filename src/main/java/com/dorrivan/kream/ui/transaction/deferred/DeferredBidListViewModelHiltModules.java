package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.ViewModel;

import pp.e_2;

import tq.d_2;

/**
 * Registers DeferredBidListViewModel in the Hilt ViewModel map. Both class-name strings below must
 * stay equal to its full class name.
 */
@dq.a_2(
    topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel.class
)
public final class DeferredBidListViewModelHiltModules {
  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class DeferredBidListViewModelBindsModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeferredBidListViewModel viewModel);
  }

  @np.h_2
  @e_2(rp.b_2.class)
  public static final class DeferredBidListViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Follows any rename or move of DeferredBidListViewModel.
      return "com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel";
    }
  }
}
