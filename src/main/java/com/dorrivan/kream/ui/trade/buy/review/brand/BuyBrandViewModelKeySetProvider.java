/*
 * Supplies the brand review view model's key string by delegating to
 * ViewModelKeyProvider.provideViewModelKey. create always returns the one shared instance held in
 * InstanceHolder.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BuyBrandViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuyBrandViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Fails with a NullPointerException if the provider method ever returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(BuyBrandProductReviewViewModelHiltModule.ViewModelKeyProvider.provideViewModelKey());
  }

  /**
   * The instance is made when this holder class is first initialized, which happens on the first
   * create or getInstance call.
   */
  public static final class InstanceHolder {
    public static final BuyBrandViewModelKeySetProvider INSTANCE = new BuyBrandViewModelKeySetProvider();

    public static BuyBrandViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
