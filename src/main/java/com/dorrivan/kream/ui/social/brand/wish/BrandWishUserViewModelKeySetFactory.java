package com.dorrivan.kream.ui.social.brand.wish;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.t_2;

@e_2
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@t_2
public final class BrandWishUserViewModelKeySetFactory implements h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BrandWishUserViewModelKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Reads the module's key, so the key set and the binding use the same string.
    return o_2.f(BrandWishUserViewModelModule.ViewModelKeyModule.viewModelKey());
  }

  /**
   * The holder delays creating the instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final BrandWishUserViewModelKeySetFactory INSTANCE = new BrandWishUserViewModelKeySetFactory();

    public static BrandWishUserViewModelKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
