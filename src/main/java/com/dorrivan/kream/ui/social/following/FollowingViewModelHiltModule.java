/*
 * Registers FollowingViewModel with Hilt's ViewModel support through two nested modules that must
 * use the same key string, the class's fully qualified name. The key module adds that string to
 * the key set in the activity-retained component. The binding module puts the ViewModel into the
 * ViewModel component's map under that key, so renaming or moving the class means updating both
 * literals.
 */
package com.dorrivan.kream.ui.social.following;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowingViewModel.class
)
public final class FollowingViewModelHiltModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FollowingViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.social.following.FollowingViewModel";
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class FollowingViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.following.FollowingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(FollowingViewModel viewModel);
  }
}
