/*
 * Dagger factory that supplies the key-set string for BuyingPagerPendingViewModel, taken from
 * BuyingPagerPendingViewModel_HiltModules.KeyModule.provide(). It holds no state, so create()
 * returns one shared instance.
 */
package com.dorrivan.kream.ui.transaction.buy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BuyingPagerPendingKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    // Same result as the static provideKeySet(); this method only satisfies the Factory interface.
    return provideKeySet();
  }

  public static BuyingPagerPendingKeySet_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Throws if provide() returns null, since a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(BuyingPagerPendingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created when this holder class is first initialised, which happens on
   * the first create().
   */
  public static final class InstanceHolder {
    public static final BuyingPagerPendingKeySet_Factory INSTANCE = new BuyingPagerPendingKeySet_Factory();

    public static BuyingPagerPendingKeySet_Factory instance() {
      return INSTANCE;
    }
  }
}
