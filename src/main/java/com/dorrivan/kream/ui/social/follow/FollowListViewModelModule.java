package com.dorrivan.kream.ui.social.follow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
topLevelClass = FollowListViewModel.class)
public final class FollowListViewModelModule {
  @np.h_2
  @pp.e_2({rp.f_2.class})
  public static abstract class FollowListViewModelBinding {
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.social.follow.FollowListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FollowListViewModel viewModel);
  }
  
  @np.h_2
  @pp.e_2({rp.b_2.class})
  public static final class FollowListViewModelKeyHolder {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // This is the fully qualified class name. Moving or renaming the ViewModel means updating
      // this literal and the map key together.
      return "com.dorrivan.kream.ui.social.follow.FollowListViewModel";
    }
  }
}
