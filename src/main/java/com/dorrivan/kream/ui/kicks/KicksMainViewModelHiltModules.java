package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.ViewModel;

import tq.d_2;

@dq.a_2(
    topLevelClass = KicksMainViewModel.class
)
public final class KicksMainViewModelHiltModules {
  @np.h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class Binds {
    /**
     * Exposes KicksMainViewModel as a ViewModel in Hilt's view model map.
     */
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.kicks.KicksMainViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(KicksMainViewModel viewModel);
  }

  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class Keys {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the Binds key string exactly. Renaming or moving KicksMainViewModel requires
      // updating both.
      return "com.dorrivan.kream.ui.kicks.KicksMainViewModel";
    }
  }
}
