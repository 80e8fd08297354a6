/*
 * Registers InventorySellingListViewModel with Hilt's ViewModel support through two nested
 * modules. One binds the view model into a map keyed by its class name, and the other adds that
 * same name to a key set.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingListViewModel.class
)
public final class InventorySellingListViewModelHiltModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must be the same string that provideKey returns, so that the map entry and the
     * key-set entry name the same view model.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingListViewModel vm);
  }

  /**
   * Unlike the binding, this module is installed in ActivityRetainedComponent, so the key set is
   * available at the activity-retained scope.
   */
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ListViewModelKey {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel";
    }
  }
}
