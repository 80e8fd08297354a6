/*
 * Registers BrandWishUserViewModel with Hilt in two parts. ViewModelKeyModule adds its fully
 * qualified class name to the key set in the activity-retained component. ViewModelBindingModule
 * binds the view model under that same string key in the view-model component. Both literals must
 * match exactly, or the key set and the map will not agree.
 */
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
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel";
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BrandWishUserViewModel vm);
  }
}
