package com.dorrivan.kream.ui.social.follow.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(
topLevelClass = FollowerListViewModel.class)
public final class FollowerListViewModelModule {
  @np.h_2
  @e_2({rp.f_2.class})
  public static abstract class FollowerListViewModelBinding {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FollowerListViewModel viewModel);
  }
  
  @np.h_2
  @e_2({rp.b_2.class})
  public static final class FollowerListViewModelKeyHolder {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // This is the fully qualified class name. Moving or renaming the ViewModel means updating
      // this literal and the map key together.
      return "com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel";
    }
  }
}
