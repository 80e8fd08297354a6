/*
 * Dagger factory for a Hilt view-model key string, shared through a holder singleton. get forwards
 * to the static provideKey.
 */
package com.dorrivan.kream.ui.setting.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentKeySet implements Factory<String> {
  public static PaymentKeySet create() {
    return PaymentKeySetHolder.getInstance();
  }

  public static String provideKey() {
    // Reads the key from NewPaymentViewModelModule's key method. A null result makes
    // checkNotNullFromProvides throw.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentViewModelModule.NewPaymentViewModelKey.key());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The holder's static instance is built once when the class initializes, so every create call
   * returns it.
   */
  public static final class PaymentKeySetHolder {
    public static final PaymentKeySet instance = new PaymentKeySet();

    public static PaymentKeySet getInstance() {
      return instance;
    }
  }
}
