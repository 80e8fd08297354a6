/*
 * Registers LoginViewModel with Hilt in two places. The binding module puts it into the ViewModel
 * map under its class-name string key, and the key module adds the same string to the key set in
 * the activity-retained component.
 */
package com.dorrivan.kream.ui.account.login;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorrivan.kream.ui.account.login.LoginViewModel.class
)
public final class LoginViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.account.login.LoginViewModel")
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindLoginViewModelFactory(LoginViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LoginViewModelKey {
    @dagger.multibindings.IntoSet
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideLoginViewModelKey() {
      // Same string as the StringKey on bindLoginViewModelFactory; the key set and the map entry
      // both identify LoginViewModel by it.
      return "com.dorrivan.kream.ui.account.login.LoginViewModel";
    }
  }
}
