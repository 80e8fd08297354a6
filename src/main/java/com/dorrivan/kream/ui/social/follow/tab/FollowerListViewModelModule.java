/*
 * Registers FollowerListViewModel with Hilt in two halves. A ViewModelComponent @Binds puts the
 * view model into the view-model map under its class name, and an ActivityRetainedComponent
 * @Provides adds the same name to the key set.
 */
package com.dorrivan.kream.ui.social.follow.tab;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
topLevelClass = FollowerListViewModel.class)
public final class FollowerListViewModelModule {
  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public static abstract class FollowerListViewModelBinding {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FollowerListViewModel viewModel);
  }
  
  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class FollowerListViewModelKeyHolder {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the StringKey above and the class's fully qualified name; moving or renaming
      // the class means changing both strings.
      return "com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel";
    }
  }
}
