/*
 * Supplies, through Dagger's Factory interface, the ChangePasswordViewModel class name that the
 * key module adds to Hilt's view-model key set. Every get returns that same string, and create
 * always hands back one shared factory.
 */
package com.dorrivan.kream.ui.setting.logininfo.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangePasswordViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ChangePasswordViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // Fails at once if the module ever provides null, rather than letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ChangePasswordViewModelKeySetProvider INSTANCE = new ChangePasswordViewModelKeySetProvider();

    public static ChangePasswordViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
