/*
 * Registers HashTagFeedListViewModel with Hilt in two parts: a binding module adds the view model
 * to the ViewModel map under its class name, and a key module adds the same name to the key set.
 * Both strings must stay identical for the view model to be found.
 */
package com.dorrivan.kream.ui.social.hashtag.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = HashTagFeedListViewModel.class)
public final class HashTagFeedListViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HashTagFeedListViewModelBindingModule {
    /**
     * Binds the concrete view model as a ViewModel map entry; it is installed in
     * ViewModelComponent, so each view model scope gets its own binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        HashTagFeedListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HashTagFeedListViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey on bindViewModel; this set lives in ActivityRetainedComponent
      // while the map lives in ViewModelComponent.
      return "com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel";
    }
  }
}
