/*
 * Dagger factory that yields the ViewModel class-name key for Hilt's key set, taken from
 * BuyProductEntryKeyModule.provide. It holds no state, so one instance is shared.
 */
package com.dorrivan.kream.ui.trade.buy.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuyProductEntryKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuyProductEntryKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Fails fast if provide returns null; here provide returns a constant.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(BuyProductEntryViewModelHiltModules.BuyProductEntryKeyModule.provide());
  }

  /**
   * The nested holder creates the single instance on the first getInstance call.
   */
  public static final class InstanceHolder {
    public static final BuyProductEntryKeySetProvider INSTANCE = new BuyProductEntryKeySetProvider();

    public static BuyProductEntryKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
