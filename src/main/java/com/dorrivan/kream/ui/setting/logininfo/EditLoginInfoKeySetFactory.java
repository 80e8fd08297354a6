/*
 * Supplies, as a Dagger factory, the string key under which the login-info edit view model is
 * entered in Hilt's view model key set. The string itself comes from the key module's provide
 * method, and every caller shares the one factory held in InstanceHolder.
 */
package com.dorrivan.kream.ui.setting.logininfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditLoginInfoKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static EditLoginInfoKeySetFactory create() {
    return EditLoginInfoKeySetFactory.InstanceHolder.getInstance();
  }

  public static String keySet() {
    // Throws instead of letting a null key reach the set if provide ever returns null.
    return Preconditions.checkNotNullFromProvides(EditLoginInfoViewModelHiltModule.EditLoginInfoViewModelKeyModule.provide());
  }

  // Holds the single factory instance.
  public static final class InstanceHolder {
    public static final EditLoginInfoKeySetFactory INSTANCE = new EditLoginInfoKeySetFactory();

    public static EditLoginInfoKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
