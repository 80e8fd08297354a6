package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingTabListViewModel.class
)
public final class InventorySellingTabListViewModelHiltModule {
  /**
   * Binds the view model into Hilt's view-model map under its fully qualified class name.
   */
  @dagger.Module
  @InstallIn(rp.f_2.class)
  public abstract static class BindsModule {
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingTabListViewModel vm);
  }

  @dagger.Module
  @InstallIn(rp.b_2.class)
  public static final class TabListViewModelKey {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the map key on bindViewModel, or the key set and the map disagree.
      return "com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel";
    }
  }
}
