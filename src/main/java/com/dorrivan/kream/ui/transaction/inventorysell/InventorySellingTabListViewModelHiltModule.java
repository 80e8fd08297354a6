/*
 * Makes InventorySellingTabListViewModel known to Hilt's ViewModel support. One nested module puts
 * the view model into a map under its class-name string. The other contributes that same string to
 * a key set.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingTabListViewModel.class
)
public final class InventorySellingTabListViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This StringKey and the value from provideKey must stay identical; otherwise the key set
     * names a view model the map cannot supply.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingTabListViewModel vm);
  }

  /**
   * Installed at the activity-retained scope, while the binding lives in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TabListViewModelKey {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel";
    }
  }
}
