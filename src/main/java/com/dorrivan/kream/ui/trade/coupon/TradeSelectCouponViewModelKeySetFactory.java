/*
 * Dagger factory that supplies the TradeSelectCouponViewModel key string to Hilt's ViewModel key
 * set. get and the static provideKeySet both read the key from ViewModelKeyModule and fail if it
 * is null. create returns one shared instance held in InstanceHolder.
 */
package com.dorrivan.kream.ui.trade.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class TradeSelectCouponViewModelKeySetFactory implements Factory<String> {
  /**
   * The nested holder delays building INSTANCE until create or getInstance first touches it,
   * through Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final TradeSelectCouponViewModelKeySetFactory INSTANCE = new TradeSelectCouponViewModelKeySetFactory();

    public static TradeSelectCouponViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }

  @Override
  public String get() {
    return provideKeySet();
  }

  public static TradeSelectCouponViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(TradeSelectCouponViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }
}
