/*
 * Registers ProductRaffleDetailViewModel with Hilt's view-model lookup through two Dagger modules
 * that use the same fully qualified class-name string. The binding module maps that key to the
 * view model in the ViewModel component. The key module adds the key to the set read in the
 * activity-retained component.
 */
package com.dorrivan.kream.ui.product.raffle;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ProductRaffleDetailViewModel.class
)
public final class ProductRaffleDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * This key string must stay identical to the one provideKey returns, so the map entry and the
     * key-set entry agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProductRaffleDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    /**
     * Contributes one element to the key set; the key is a constant, so every call returns the
     * same string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel";
    }
  }
}
