/*
 * Exposes the payment view-model key as a Dagger factory of String. Both get and keySet return the
 * key module's string after a non-null check.
 */
package com.dorrivan.kream.ui.setting.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * Hands back the single shared instance held by InstanceHolder; the factory has no state, so one
   * object serves every caller.
   */
  public static PaymentViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(PaymentViewModelHiltModules.PaymentViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PaymentViewModelKeySetProvider INSTANCE = new PaymentViewModelKeySetProvider();
  }
}
