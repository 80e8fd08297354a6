/*
 * Registers KicksViewModel with Hilt under its class name. Binds puts it into the
 * ViewModelComponent view model map, and Keys adds the same name to the ActivityRetainedComponent
 * key set.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = KicksViewModel.class
)
public final class KicksViewModelHiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class Binds {
    /**
     * This key must match the string returned by Keys.viewModelClassName() exactly; a class rename
     * has to update both.
     */
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.kicks.KicksViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(KicksViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class Keys {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      return "com.dorrivan.kream.ui.kicks.KicksViewModel";
    }
  }
}
