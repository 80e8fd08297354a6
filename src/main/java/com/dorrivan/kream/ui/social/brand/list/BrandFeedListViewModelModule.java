package com.dorrivan.kream.ui.social.brand.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(
    topLevelClass = BrandFeedListViewModel.class
)
public final class BrandFeedListViewModelModule {
  @np.h_2
  @e_2(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @np.i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must stay equal to the key on bindViewModel and to the class's qualified name, including
      // after a rename or move.
      return "com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel";
    }
  }

  @np.h_2
  @e_2(rp.f_2.class)
  public abstract static class ViewModelBindingModule {
    @np.a_2
    @d_2
    @tq.h_2("com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandFeedListViewModel vm);
  }
}
