/*
 * Supplies the edit-profile view-model key to Dagger as a String factory. get and keySet both
 * return provideEditProfileInfoViewModelKey's value after a non-null check.
 */
package com.dorrivan.kream.ui.setting.profileinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditProfileInfoViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  /**
   * Returns the one shared instance held by InstanceHolder; the factory keeps no state, so nothing
   * is gained by creating more.
   */
  public static EditProfileInfoViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(EditProfileInfoViewModelHiltModules.EditProfileInfoViewModelKeyModule.provideEditProfileInfoViewModelKey());
  }

  public static final class InstanceHolder {
    public static final EditProfileInfoViewModelKeySetProvider INSTANCE = new EditProfileInfoViewModelKeySetProvider();
  }
}
