package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = KicksViewModel.class
)
public final class KicksViewModelHiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class Binds {
    /**
     * Exposes KicksViewModel as a ViewModel in Hilt's view model map.
     */
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.kicks.KicksViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(KicksViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class Keys {
    @dagger.Provides
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the Binds key string exactly. Renaming or moving KicksViewModel requires
      // updating both.
      return "com.dorrivan.kream.ui.kicks.KicksViewModel";
    }
  }
}
