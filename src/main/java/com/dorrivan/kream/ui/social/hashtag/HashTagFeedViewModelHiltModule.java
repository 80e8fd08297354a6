/*
 * Registers HashTagFeedViewModel with Hilt's ViewModel support through two nested modules that
 * share one key string, the class's fully qualified name. The key module contributes that string
 * to the key set of the activity-retained component. The binding module places the ViewModel in
 * the ViewModel component's map under the same key, so both literals must change together if the
 * class is renamed or moved.
 */
package com.dorrivan.kream.ui.social.hashtag;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = HashTagFeedViewModel.class
)
public final class HashTagFeedViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class HashTagFeedViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class HashTagFeedViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(HashTagFeedViewModel viewModel);
  }
}
