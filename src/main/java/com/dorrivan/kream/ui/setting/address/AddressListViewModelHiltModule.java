/*
 * Registers AddressListViewModel with Hilt's view model lookup in two parts: the binding module
 * puts the instance into a String-keyed ViewModel map in the ViewModel component, and the key
 * module adds the same string to the key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

/**
 * Hilt modules that bind {@code AddressListViewModel} into the ViewModel map and provide its key.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AddressListViewModel.class)
public final class AddressListViewModelHiltModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AddressListViewModelBinding {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.address.AddressListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddressListViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AddressListViewModelKey {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideAddressListViewModelKey() {
      // Must match the StringKey on bindViewModel exactly, since the map key and the key-set entry
      // are meant to be the same string.
      return "com.dorrivan.kream.ui.setting.address.AddressListViewModel";
    }
  }
}
