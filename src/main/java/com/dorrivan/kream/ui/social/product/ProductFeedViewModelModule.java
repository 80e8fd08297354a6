/*
 * Registers ProductFeedViewModel with Hilt under one class-name key used in two places. A
 * ViewModelComponent module binds the ViewModel into Hilt's ViewModel map under that key. An
 * ActivityRetainedComponent module contributes the same string to Hilt's ViewModel key set.
 */
package com.dorrivan.kream.ui.social.product;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = ProductFeedViewModel.class)
public final class ProductFeedViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProductFeedViewModelBindingModule {
    /**
     * This map key and the string provideKey returns are identical, and Hilt matches the ViewModel
     * by this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.social.product.ProductFeedViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProductFeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductFeedViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.dorrivan.kream.ui.social.product.ProductFeedViewModel";
    }
  }
}
