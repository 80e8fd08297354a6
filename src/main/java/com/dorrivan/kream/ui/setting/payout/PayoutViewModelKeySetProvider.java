/*
 * Supplies the payout view-model key to Dagger as a String factory. get and keySet both return
 * providePayoutViewModelKey's value after a non-null check.
 */
package com.dorrivan.kream.ui.setting.payout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayoutViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * Returns the single shared instance from InstanceHolder; a new factory is not needed because it
   * has no state.
   */
  public static PayoutViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(PayoutViewModelHiltModules.PayoutViewModelKeyModule.providePayoutViewModelKey());
  }

  public static final class InstanceHolder {
    public static final PayoutViewModelKeySetProvider INSTANCE = new PayoutViewModelKeySetProvider();
  }
}
