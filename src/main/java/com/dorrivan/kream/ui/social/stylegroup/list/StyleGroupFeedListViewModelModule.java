package com.dorrivan.kream.ui.social.stylegroup.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(topLevelClass = StyleGroupFeedListViewModel.class)
public final class StyleGroupFeedListViewModelModule {
  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class BindsModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(StyleGroupFeedListViewModel vm);
  }

  @np.h_2
  @e_2(rp.b_2.class)
  public static final class KeyModule {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay equal to the key on bindViewModel and to the view model's fully qualified class
      // name. If one side changes alone, the view model is left out of the map.
      return "com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel";
    }
  }
}
