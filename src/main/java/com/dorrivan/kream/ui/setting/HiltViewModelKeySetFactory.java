/*
 * Supplies the KeySet-qualified string binding: the key string returned by
 * SettingViewModel_HiltModules.KeyModule.provide, passed through a null check. The factory holds
 * no state, so create hands out one shared instance kept in KeySetHolder.
 */
package com.dorrivan.kream.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelKeySetFactory create() {
    return KeySetHolder.create();
  }

  /**
   * Preconditions throws if provide returns null; otherwise the string passes through unchanged.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SettingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class KeySetHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();

    public static HiltViewModelKeySetFactory create() {
      return INSTANCE;
    }
  }
}
