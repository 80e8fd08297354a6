/*
 * Registers BuyingDetailViewModel with Hilt in two parts. BindsModule puts the view model into the
 * HiltViewModelMap map of the view-model component under its class name, and KeyModule adds that
 * same name to the key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.transaction.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BuyingDetailViewModel.class
)
public final class BuyingDetailViewModel_HiltModules {
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(BuyingDetailViewModel vm);
  }

  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must equal the StringKey on BindsModule.bind character for character, or the name in the
      // key set finds no entry in the map.
      return "com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel";
    }
  }
}
