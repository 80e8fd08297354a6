/*
 * Supplies the coupon view model's key string to Hilt's view-model key set as a Factory, reading
 * it from KeyModule.provideViewModelKey and rejecting a null result; create() always returns one
 * shared instance.
 */
package com.dorrivan.kream.ui.product.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductDetailCouponKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductDetailCouponKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the provider method returns null, instead of letting null
    // reach the set.
    return Preconditions.checkNotNullFromProvides(ProductDetailCouponViewModelHiltModules.KeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final ProductDetailCouponKeySetProvider INSTANCE = new ProductDetailCouponKeySetProvider();

    public static ProductDetailCouponKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
