/*
 * Dagger factory that supplies the key-set string for BuyingDetailViewModel by reading
 * BuyingDetailViewModel_HiltModules.KeyModule.provide(). It keeps no state, so create() hands one
 * shared instance to every caller.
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
public final class BuyingDetailKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    // get() only adapts the static provideKeySet() to the Factory interface; both yield the same
    // string.
    return provideKeySet();
  }

  public static BuyingDetailKeySet_Factory create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if provide() returns null, because a provides method may not
    // yield null.
    return Preconditions.checkNotNullFromProvides(BuyingDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance, built when this holder class is first initialised, which
   * happens on the first create().
   */
  public static final class InstanceHolder {
    public static final BuyingDetailKeySet_Factory INSTANCE = new BuyingDetailKeySet_Factory();

    public static BuyingDetailKeySet_Factory instance() {
      return INSTANCE;
    }
  }
}
