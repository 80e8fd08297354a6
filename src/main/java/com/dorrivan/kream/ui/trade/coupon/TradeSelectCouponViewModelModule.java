package com.dorrivan.kream.ui.trade.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = TradeSelectCouponViewModel.class
)
public final class TradeSelectCouponViewModelModule {

    @Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ViewModelKeyModule {
        @tq.e_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.a_2
        @Provides
        public static String provideViewModelKey() {
            // The key is the view model's fully qualified class name. It must equal the string in
            // ViewModelBindingModule's map key.
            return "com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class ViewModelBindingModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(TradeSelectCouponViewModel tradeSelectCouponViewModel);
    }
}
