package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

/**
 * Registers DeferredBidListViewModel in the Hilt ViewModel map. Both class-name strings below must
 * stay equal to its full class name.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel.class
)
public final class DeferredBidListViewModelHiltModules {
  @dagger.Module
  @InstallIn(rp.f_2.class)
  public abstract static class DeferredBidListViewModelBindsModule {
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeferredBidListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(rp.b_2.class)
  public static final class DeferredBidListViewModelKeyModule {
    @dagger.Provides
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Follows any rename or move of DeferredBidListViewModel.
      return "com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel";
    }
  }
}
