package com.dorrivan.kream.ui.social.hashtag;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HashTagFeedViewModel.class
)
public final class HashTagFeedViewModelHiltModule {
  /**
   * Supplies the view model's class name as a string into Hilt's view model key set.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class HashTagFeedViewModelKeyModule {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the string on bindViewModelFactory and HashTagFeedViewModel's full class name.
      // Keep all three in step when renaming or moving the class.
      return "com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class HashTagFeedViewModelBindingModule {
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(HashTagFeedViewModel viewModel);
  }
}
