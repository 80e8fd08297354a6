package com.dorrivan.kream.ui.social.stylegroup.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = StyleGroupFeedListViewModel.class)
public final class StyleGroupFeedListViewModelModule {
  @dagger.Module
  @InstallIn(rp.f_2.class)
  public abstract static class BindsModule {
    @np.a_2
    @IntoMap
    @tq.h_2("com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StyleGroupFeedListViewModel vm);
  }

  @dagger.Module
  @InstallIn(rp.b_2.class)
  public static final class KeyModule {
    @dagger.Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay equal to the key on bindViewModel and to the view model's fully qualified class
      // name. If one side changes alone, the view model is left out of the map.
      return "com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel";
    }
  }
}
