/*
 * Registers the coupon view model with Hilt twice. BindsModule puts it into the view-model map of
 * the view-model component, keyed by its class-name string, and KeyModule adds that same string to
 * the key set of the activity-retained component.
 */
package com.dorrivan.kream.ui.product.coupon;

import androidx.lifecycle.ViewModel;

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

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProductDetailCouponViewModel.class
)
public final class ProductDetailCouponViewModelHiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ProductDetailCouponViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey string in BindsModule exactly, since both name the same
      // view-model entry.
      return "com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel";
    }
  }
}
