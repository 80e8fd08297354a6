/*
 * Registers PurchasePaymentViewModel with Hilt in two halves: a binding in the ViewModel map for
 * the ViewModel component, and a key string in the activity-retained key set.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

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
    topLevelClass = PurchasePaymentViewModel.class
)
public final class PurchasePaymentViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class PurchasePaymentBindsModule {
    /**
     * The string key must match the key-set string below and the class's full name, or Hilt's
     * factory will not find this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PurchasePaymentViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PurchasePaymentKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the map key above.
      return "com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel";
    }
  }
}
