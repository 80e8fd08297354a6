/*
 * Supplies the AddressListViewModel key string under the HiltViewModelMap.KeySet qualifier by
 * calling the module's provide method; create always returns the single holder instance.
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
public final class AddressListViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static AddressListViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String newInstance() {
    // checkNotNullFromProvides throws if the provide method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(AddressListViewModelHiltModule.AddressListViewModelKey.provideAddressListViewModelKey());
  }

  public static final class InstanceHolder {
    public static final AddressListViewModelKeySetFactory INSTANCE = new AddressListViewModelKeySetFactory();
  }
}
