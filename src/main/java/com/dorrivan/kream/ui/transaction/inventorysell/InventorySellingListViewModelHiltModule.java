package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(
    topLevelClass = InventorySellingListViewModel.class
)
public final class InventorySellingListViewModelHiltModule {
  /**
   * Binds the view model into Hilt's view-model map under its fully qualified class name.
   */
  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class BindsModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingListViewModel vm);
  }

  @np.h_2
  @e_2(rp.b_2.class)
  public static final class ListViewModelKey {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the map key on bindViewModel above.
      return "com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel";
    }
  }
}
