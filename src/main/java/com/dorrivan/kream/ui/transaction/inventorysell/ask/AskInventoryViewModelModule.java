/*
 * Registers AskInventoryViewModel with Hilt in two parts that use the same string. One part binds
 * the view model into the ViewModel map, keyed by its fully qualified class name, per view model
 * component. The other part adds that same name to the key set at activity-retained scope.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AskInventoryViewModel.class
)
public final class AskInventoryViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindsModule {
    /**
     * This StringKey and the string from provideViewModelKey are kept identical, so a key read
     * from the set finds this map entry.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AskInventoryViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel";
    }
  }
}
