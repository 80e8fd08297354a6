package com.dorrivan.kream.ui.social.brand.wish;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BrandWishUserViewModel.class
)
public final class BrandWishUserViewModelModule {
  @Module
  @dagger.hilt.InstallIn(rp.b_2.class)
  public static final class ViewModelKeyModule {
    @Provides
    @tq.e_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must stay equal to the key on bindViewModel and to the class's qualified name, including
      // after a rename or move.
      return "com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(rp.f_2.class)
  public abstract static class ViewModelBindingModule {
    @np.a_2
    @dagger.multibindings.IntoMap
    @tq.h_2("com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandWishUserViewModel vm);
  }
}
