package com.dorrivan.kream.ui.social.follow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
topLevelClass = FollowListViewModel.class)
public final class FollowListViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn({rp.f_2.class})
  public static abstract class FollowListViewModelBinding {
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.social.follow.FollowListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FollowListViewModel viewModel);
  }
  
  @dagger.Module
  @dagger.hilt.InstallIn({rp.b_2.class})
  public static final class FollowListViewModelKeyHolder {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // This is the fully qualified class name. Moving or renaming the ViewModel means updating
      // this literal and the map key together.
      return "com.dorrivan.kream.ui.social.follow.FollowListViewModel";
    }
  }
}
