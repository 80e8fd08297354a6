/*
 * Supplies, as a Dagger factory, the string key under which the deregister view model is entered
 * in Hilt's view model key set. The string comes from the key module's provide method, and all
 * callers share the one factory held in InstanceHolder.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeregisterKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static DeregisterKeySetFactory create() {
    return DeregisterKeySetFactory.InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Throws instead of passing a null key on if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(DeregisterViewModelHiltModule.DeregisterViewModelKeyModule.provide());
  }

  // Holds the single factory instance.
  public static final class InstanceHolder {
    public static final DeregisterKeySetFactory INSTANCE = new DeregisterKeySetFactory();

    public static DeregisterKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
