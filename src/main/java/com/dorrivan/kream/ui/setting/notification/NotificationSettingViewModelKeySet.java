/*
 * Dagger factory that supplies a Hilt view-model key string. create returns one shared instance,
 * and get forwards to the static provideKey.
 */
package com.dorrivan.kream.ui.setting.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NotificationSettingViewModelKeySet implements Factory<String> {
  public static NotificationSettingViewModelKeySet create() {
    return NotificationKeySetHolder.getInstance();
  }

  public static String provideKey() {
    // The key string comes from AddPriceNotificationViewModel_HiltModules.KeyModule.provide. A
    // null result makes checkNotNullFromProvides throw.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddPriceNotificationViewModel_HiltModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Initialized once when the holder class loads, so every create call shares the same factory.
   */
  public static final class NotificationKeySetHolder {
    public static final NotificationSettingViewModelKeySet instance = new NotificationSettingViewModelKeySet();

    public static NotificationSettingViewModelKeySet getInstance() {
      return instance;
    }
  }
}
