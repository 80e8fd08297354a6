package com.dorrivan.kream.ui.trade.coupon;

import androidx.lifecycle.c1_2;

import np.h_2;
import np.i_2;

@dq.a_2(
        topLevelClass = TradeSelectCouponViewModel.class
)
public final class TradeSelectCouponViewModelModule {

    @h_2
    @pp.e_2(rp.b_2.class)
    public static final class ViewModelKeyModule {
        @tq.e_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        @i_2
        public static String provideViewModelKey() {
            // The key is the view model's fully qualified class name. It must equal the string in
            // ViewModelBindingModule's map key.
            return "com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel";
        }
    }

    @h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class ViewModelBindingModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel")
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract c1_2 bindViewModel(TradeSelectCouponViewModel tradeSelectCouponViewModel);
    }
}
