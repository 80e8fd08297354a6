/*
 * Registers ProductDetailViewModel with Hilt in two parts: the binds module puts it in the view
 * model map of the view model component, and the key module adds its name to the key set of the
 * activity retained component.
 */
package com.dorrivan.kream.ui.product;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;

import dagger.multibindings.IntoSet;

import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ProductDetailViewModel.class
)
public final class ProductDetailViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ProductDetailViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.product.ProductDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(ProductDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ProductDetailViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bind(), since both identify the same view model; a mismatch
      // would separate the key set entry from the map entry.
      return "com.dorrivan.kream.ui.product.ProductDetailViewModel";
    }
  }
}
