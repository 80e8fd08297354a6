/*
 * Registers BuyingListViewModel with Hilt. BindsModule maps its class name to the view model in
 * the view-model component, and KeyModule contributes the same name to the key set in the
 * activity-retained component.
 */
package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyingListViewModel.class
)
public final class BuyingListViewModel_HiltModules {
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BuyingListViewModel vm);
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey on BindsModule.bind exactly, so that the key set and the map
      // refer to the same entry.
      return "com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel";
    }

    /** The key under the name the key set BuyingViewModelKeySet reads it by. */
    public static String provideViewModelKey() {
      // Delegates to provide(), so both methods yield the same name.
      return provide();
    }
  }
}
