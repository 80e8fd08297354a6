/*
 * Registers StyleGroupFeedListViewModel with Hilt's ViewModel lookup through two Dagger modules
 * keyed by the same class-name string. BindsModule, in the ViewModel component, puts the instance
 * into the Hilt ViewModel map; KeyModule, in the activity-retained component, adds that key to the
 * key set. Both strings must stay identical for the two entries to match.
 */
package com.dorrivan.kream.ui.social.stylegroup.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = StyleGroupFeedListViewModel.class)
public final class StyleGroupFeedListViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StyleGroupFeedListViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel";
    }
  }
}
