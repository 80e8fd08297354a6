package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingListViewModel.class
)
public final class InventorySellingListViewModelHiltModule {
  /**
   * Binds the view model into Hilt's view-model map under its fully qualified class name.
   */
  @dagger.Module
  @InstallIn(rp.f_2.class)
  public abstract static class BindsModule {
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingListViewModel vm);
  }

  @dagger.Module
  @InstallIn(rp.b_2.class)
  public static final class ListViewModelKey {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the map key on bindViewModel above.
      return "com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel";
    }
  }
}
