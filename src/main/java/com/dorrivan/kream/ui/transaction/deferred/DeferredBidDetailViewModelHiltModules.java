package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.ViewModel;

import pp.e_2;

import tq.d_2;

/**
 * Registers DeferredBidDetailViewModel in the Hilt ViewModel map. Both class-name strings below
 * must stay equal to its full class name.
 */
@dq.a_2(
    topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel.class
)
public final class DeferredBidDetailViewModelHiltModules {
  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class DeferredBidDetailViewModelBindsModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeferredBidDetailViewModel viewModel);
  }

  @np.h_2
  @e_2(rp.b_2.class)
  public static final class DeferredBidDetailViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Follows any rename or move of DeferredBidDetailViewModel.
      return "com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel";
    }
  }
}
