package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

/**
 * Registers InventorySellingDetailViewModel in Hilt's view-model map.
 */
@dq.a_2(
    topLevelClass = InventorySellingDetailViewModel.class
)
public final class InventorySellingDetailViewModelModule {
  @h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * This key string must equal the one from provideViewModelKey; if the two differ, the view
     * model cannot be looked up.
     */
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingDetailViewModel viewModel);
  }

  @h_2
  @pp.e_2(rp.b_2.class)
  public static final class ViewModelKeyModule {
    /**
     * Adds the view model's fully qualified name to the key set of view models that Hilt may
     * create.
     */
    @i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel";
    }
  }
}
