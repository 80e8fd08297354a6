package com.dorrivan.kream.ui.social.brand.wish;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

@dq.a_2(
    topLevelClass = BrandWishUserViewModel.class
)
public final class BrandWishUserViewModelModule {
  @h_2
  @pp.e_2(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @i_2
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must stay equal to the key on bindViewModel and to the class's qualified name, including
      // after a rename or move.
      return "com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel";
    }
  }

  @h_2
  @pp.e_2(rp.f_2.class)
  public abstract static class ViewModelBindingModule {
    @np.a_2
    @tq.d_2
    @tq.h_2("com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandWishUserViewModel vm);
  }
}
