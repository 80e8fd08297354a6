package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

/**
 * Registers DeferredBidDetailViewModel in the Hilt ViewModel map. Both class-name strings below
 * must stay equal to its full class name.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel.class
)
public final class DeferredBidDetailViewModelHiltModules {
  @dagger.Module
  @InstallIn(rp.f_2.class)
  public abstract static class DeferredBidDetailViewModelBindsModule {
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeferredBidDetailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(rp.b_2.class)
  public static final class DeferredBidDetailViewModelKeyModule {
    @dagger.Provides
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Follows any rename or move of DeferredBidDetailViewModel.
      return "com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel";
    }
  }
}
