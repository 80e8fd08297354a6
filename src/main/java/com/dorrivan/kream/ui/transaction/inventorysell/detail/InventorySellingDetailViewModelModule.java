/*
 * Registers InventorySellingDetailViewModel with Hilt in two parts that share one string. One part
 * binds the view model into the ViewModel map, keyed by its fully qualified class name, per view
 * model component. The other part adds the same name to the key set at activity-retained scope.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingDetailViewModel.class
)
public final class InventorySellingDetailViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * This StringKey matches the string from provideViewModelKey exactly, so a key taken from the
     * set finds this map binding.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingDetailViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel";
    }
  }
}
