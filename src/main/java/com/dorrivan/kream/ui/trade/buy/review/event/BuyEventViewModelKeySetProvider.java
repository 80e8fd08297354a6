/*
 * Supplies the event review view model's key string by delegating to
 * ViewModelKeyProvider.provideViewModelKey. create always hands back the single instance kept in
 * InstanceHolder.
 */
package com.dorrivan.kream.ui.trade.buy.review.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BuyEventViewModelKeySetProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BuyEventViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws a NullPointerException if the provider method ever yields null.
    return Preconditions.checkNotNullFromProvides(BuyEventProductReviewViewModelHiltModule.ViewModelKeyProvider.provideViewModelKey());
  }

  /**
   * INSTANCE is built when this holder is first initialized, which happens on the first create or
   * getInstance call.
   */
  public static final class InstanceHolder {
    public static final BuyEventViewModelKeySetProvider INSTANCE = new BuyEventViewModelKeySetProvider();

    public static BuyEventViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
