/*
 * Supplies, as a Dagger factory, the string key under which CouponViewModel is registered among
 * Hilt view models. create returns one shared instance from a nested holder class. get delegates
 * to provideKeySet, which reads the key from CouponViewModelModule and rejects a null result.
 */
package com.dorrivan.kream.ui.my.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponViewModelKeySet implements Factory<String> {

  /** Returns the shared instance of this factory. */
  public static CouponViewModelKeySet create() {
    return CouponViewModelKeySetHolder.getInstance();
  }

  /** Returns the {@link String} keyset contents. */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(CouponViewModelModule.CouponViewModelKeyProvider.viewModelKey());
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  // Holds the shared instance.
  public static final class CouponViewModelKeySetHolder {
    /**
     * Java initialises the holder class on first use, so this single instance is created on the
     * first create call and reused afterwards.
     */
    public static final CouponViewModelKeySet INSTANCE = new CouponViewModelKeySet();

    public static CouponViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
