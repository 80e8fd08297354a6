/*
 * Registers TradeSelectCouponViewModel with Hilt in two parts that share one class-name string.
 * ViewModelKeyModule adds the key to the key set in the activity-retained component.
 * ViewModelBindingModule maps the same key to the ViewModel in the ViewModel component.
 */
package com.dorrivan.kream.ui.trade.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TradeSelectCouponViewModel.class
)
public final class TradeSelectCouponViewModelModule {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @Provides
        public static String provideViewModelKey() {
            // Must equal the StringKey on bindViewModel below; if the two differ, the key set and
            // the ViewModel map no longer line up.
            return "com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(TradeSelectCouponViewModel tradeSelectCouponViewModel);
    }
}
