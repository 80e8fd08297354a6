package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.ViewModel;

import tq.d_2;

@dq.a_2(
    topLevelClass = KicksProfileViewModel.class
)
public final class KicksProfileViewModelHiltModules {
  @np.h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class Binds {
    /**
     * Exposes KicksProfileViewModel as a ViewModel in Hilt's view model map.
     */
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.kicks.KicksProfileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(KicksProfileViewModel viewModel);
  }

  @np.h_2
  @pp.e_2(rp.b_2.class)
  public static final class Keys {
    @np.i_2
    @tq.e_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelClassName() {
      // Must match the Binds key string exactly. Renaming or moving KicksProfileViewModel requires
      // updating both.
      return "com.dorrivan.kream.ui.kicks.KicksProfileViewModel";
    }
  }
}
