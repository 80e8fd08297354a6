/*
 * Registers BuyProductEntryViewModel with Hilt in two halves: a binding into the ViewModel map in
 * the ViewModel component, and its key string in the key set of the activity-retained component.
 */
package com.dorrivan.kream.ui.trade.buy.entry;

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
    topLevelClass = BuyProductEntryViewModel.class
)
public final class BuyProductEntryViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BuyProductEntryBindsModule {
    /**
     * The map key must equal the key-set string below and the class's full name, or Hilt's factory
     * cannot find this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BuyProductEntryViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BuyProductEntryKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the map key above; change both together.
      return "com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel";
    }
  }
}
