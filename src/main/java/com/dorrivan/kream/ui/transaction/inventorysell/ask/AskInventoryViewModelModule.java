package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

/**
 * Registers AskInventoryViewModel in Hilt's view-model map.
 */
@dq.a_2(
    topLevelClass = AskInventoryViewModel.class
)
public final class AskInventoryViewModelModule {
  @h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * The map key must be the same string that provideViewModelKey returns, or the view model
     * cannot be found.
     */
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AskInventoryViewModel viewModel);
  }

  @h_2
  @pp.e_2(rp.b_2.class)
  public static final class ViewModelKeyModule {
    /**
     * Adds the view model's fully qualified name to the key set of view models that Hilt may
     * build.
     */
    @i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel";
    }
  }
}
