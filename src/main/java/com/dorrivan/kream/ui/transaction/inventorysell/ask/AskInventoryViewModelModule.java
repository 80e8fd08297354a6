package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Registers AskInventoryViewModel in Hilt's view-model map.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AskInventoryViewModel.class
)
public final class AskInventoryViewModelModule {
  @Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class ViewModelBindsModule {
    /**
     * The map key must be the same string that provideViewModelKey returns, or the view model
     * cannot be found.
     */
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AskInventoryViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class ViewModelKeyModule {
    /**
     * Adds the view model's fully qualified name to the key set of view models that Hilt may
     * build.
     */
    @Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel";
    }
  }
}
