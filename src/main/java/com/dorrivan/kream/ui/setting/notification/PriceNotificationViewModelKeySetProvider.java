/*
 * Dagger factory that returns the PriceNotificationViewModel class name from the key module, for
 * Hilt's view-model key set. It holds no state, so create returns one instance held by
 * InstanceHolder, and every get gives back the same string.
 */
package com.dorrivan.kream.ui.setting.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PriceNotificationViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PriceNotificationViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Turns an unexpected null from the key module into an immediate failure instead of an entry
    // in the set.
    return Preconditions.checkNotNullFromProvides(PriceNotificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PriceNotificationViewModelKeySetProvider INSTANCE = new PriceNotificationViewModelKeySetProvider();

    public static PriceNotificationViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
