/*
 * Registers FollowListViewModel with Hilt in two halves. A ViewModelComponent @Binds puts the view
 * model into the view-model map under its class name, and an ActivityRetainedComponent @Provides
 * adds the same name to the key set.
 */
package com.dorrivan.kream.ui.social.follow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
topLevelClass = FollowListViewModel.class)
public final class FollowListViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public static abstract class FollowListViewModelBinding {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.follow.FollowListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FollowListViewModel viewModel);
  }
  
  @dagger.Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class FollowListViewModelKeyHolder {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the StringKey above and the class's fully qualified name; moving or renaming
      // the class means changing both strings.
      return "com.dorrivan.kream.ui.social.follow.FollowListViewModel";
    }
  }
}
