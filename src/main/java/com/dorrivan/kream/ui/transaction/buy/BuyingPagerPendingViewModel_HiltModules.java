/*
 * Registers BuyingPagerPendingViewModel with Hilt. BindsModule maps its class name to the view
 * model in the view-model component, and KeyModule adds the same name to the key set in the
 * activity-retained component.
 */
package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyingPagerPendingViewModel.class
)
public final class BuyingPagerPendingViewModel_HiltModules {
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BuyingPagerPendingViewModel vm);
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must match the StringKey on BindsModule.bind exactly, or the key set names a view model
      // that the map cannot supply.
      return "com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel";
    }
  }
}
