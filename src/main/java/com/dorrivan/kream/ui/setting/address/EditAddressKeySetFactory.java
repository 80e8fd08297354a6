/*
 * Supplies the EditAddressViewModel key string under the HiltViewModelMap.KeySet qualifier; get
 * and newInstance both call provideEditAddressViewModelKey, and create reuses one factory.
 */
package com.dorrivan.kream.ui.setting.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditAddressKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static EditAddressKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // The not-null check makes a null key fail here with an exception instead of landing in the
    // key set.
    return Preconditions.checkNotNullFromProvides(
        EditAddressViewModelHiltModule.EditAddressViewModelKey.provideEditAddressViewModelKey());
  }

  public static final class InstanceHolder {
    public static final EditAddressKeySetFactory INSTANCE = new EditAddressKeySetFactory();
  }
}
