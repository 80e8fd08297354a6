/*
 * Dagger factory for the Hilt view-model key string of the notification setting view model. create
 * hands out one shared instance, and get forwards to the static provideKey.
 */
package com.dorrivan.kream.ui.setting.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class NotificationSettingKeySet implements Factory<String> {
  public static NotificationSettingKeySet create() {
    return NotificationSettingKeySetHolder.getInstance();
  }

  public static String provideKey() {
    // Returns the class-name key from NotificationSettingViewModelKey.key. If that method returned
    // null, checkNotNullFromProvides throws instead of passing null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NotificationSettingViewModelModule.NotificationSettingViewModelKey.key());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The static field is built once when the holder class initializes, so every create call returns
   * the same stateless factory.
   */
  public static final class NotificationSettingKeySetHolder {
    public static final NotificationSettingKeySet instance = new NotificationSettingKeySet();

    public static NotificationSettingKeySet getInstance() {
      return instance;
    }
  }
}
