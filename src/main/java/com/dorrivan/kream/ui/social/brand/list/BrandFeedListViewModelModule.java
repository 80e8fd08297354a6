/*
 * Registers BrandFeedListViewModel with Hilt in two parts. ViewModelKeyModule adds its fully
 * qualified class name to the key set in the activity-retained component. ViewModelBindingModule
 * maps that same string to the view model in the view-model component. The two literals must stay
 * identical, or the key set and the map will disagree.
 */
package com.dorrivan.kream.ui.social.brand.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BrandFeedListViewModel.class
)
public final class BrandFeedListViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandFeedListViewModel vm);
  }
}
