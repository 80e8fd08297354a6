package com.dorrivan.kream.ui.social.following;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowingViewModel.class
)
public final class FollowingViewModelHiltModule {
  /**
   * Supplies the view model's class name as a string into Hilt's view model key set.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class FollowingViewModelKeyModule {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the string on bindViewModelFactory and FollowingViewModel's full class name.
      // Change all three together when renaming or moving the class.
      return "com.dorrivan.kream.ui.social.following.FollowingViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class FollowingViewModelBindingModule {
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.social.following.FollowingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(FollowingViewModel viewModel);
  }
}
