package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Registers InventorySellingDetailViewModel in Hilt's view-model map.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InventorySellingDetailViewModel.class
)
public final class InventorySellingDetailViewModelModule {
  @Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * This key string must equal the one from provideViewModelKey; if the two differ, the view
     * model cannot be looked up.
     */
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InventorySellingDetailViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class ViewModelKeyModule {
    /**
     * Adds the view model's fully qualified name to the key set of view models that Hilt may
     * create.
     */
    @Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel";
    }
  }
}
