/*
 * Registers CouponViewModel with Hilt's view model support in two modules. One adds its fully
 * qualified class name to the view model key set in the activity-retained component. The other
 * binds the view model into the map under that same name in the view model component. Both strings
 * must stay identical to each other and to CouponViewModel's class name.
 */
package com.dorrivan.kream.ui.my.coupon;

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

@OriginatingElement(topLevelClass = CouponViewModel.class)
public final class CouponViewModelModule {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class CouponViewModelKeyProvider {
    /** Key under which {@link CouponViewModel} is bound in the Hilt view model map. */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.dorrivan.kream.ui.my.coupon.CouponViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class CouponViewModelBinding {
	  @Binds
	  @IntoMap
	  @StringKey("com.dorrivan.kream.ui.my.coupon.CouponViewModel")
	  @HiltViewModelMap
	  public abstract ViewModel bindCouponViewModel(CouponViewModel viewModel);
  }
}
