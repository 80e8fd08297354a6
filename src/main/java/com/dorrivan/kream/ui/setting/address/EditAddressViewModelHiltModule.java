/*
 * Registers EditAddressViewModel for Hilt's view model lookup: the abstract binding module maps
 * the instance under its class-name string in the ViewModel component, and the key module
 * contributes that same string to the key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.setting.address;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

/**
 * Hilt modules that bind {@code EditAddressViewModel} into the ViewModel map and provide its key.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EditAddressViewModel.class)
public final class EditAddressViewModelHiltModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class EditAddressViewModelBinding {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.address.EditAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(EditAddressViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class EditAddressViewModelKey {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideEditAddressViewModelKey() {
      // Must equal the StringKey on bindViewModel; EditAddressKeySetFactory reads this value
      // through provideEditAddressViewModelKey.
      return "com.dorrivan.kream.ui.setting.address.EditAddressViewModel";
    }
  }
}
