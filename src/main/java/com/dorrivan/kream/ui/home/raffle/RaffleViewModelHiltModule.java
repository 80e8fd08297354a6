/*
 * Registers RaffleViewModel with Hilt's ViewModel lookup through two modules that use the same
 * fully qualified class-name string. BindsModule puts the instance into the ViewModel map within
 * ViewModelComponent. KeyModule adds that key to the key set within ActivityRetainedComponent. The
 * two strings have to stay identical, so that the key in the set matches the map entry.
 */
package com.dorrivan.kream.ui.home.raffle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RaffleViewModel.class
)
public final class RaffleViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.home.raffle.RaffleViewModel")
    public abstract ViewModel bind(RaffleViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dorrivan.kream.ui.home.raffle.RaffleViewModel";
    }
  }
}
