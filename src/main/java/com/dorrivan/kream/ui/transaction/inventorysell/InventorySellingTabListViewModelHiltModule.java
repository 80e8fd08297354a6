package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(
    topLevelClass = InventorySellingTabListViewModel.class
)
public final class InventorySellingTabListViewModelHiltModule {
  /**
   * Binds the view model into Hilt's view-model map under its fully qualified class name.
   */
  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class BindsModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingTabListViewModel vm);
  }

  @np.h_2
  @e_2(rp.b_2.class)
  public static final class TabListViewModelKey {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the map key on bindViewModel, or the key set and the map disagree.
      return "com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel";
    }
  }
}
