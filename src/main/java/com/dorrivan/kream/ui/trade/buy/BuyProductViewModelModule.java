package com.dorrivan.kream.ui.trade.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
        topLevelClass = BuyProductViewModel.class
)
public final class BuyProductViewModelModule {
    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class KeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the key in the tq.h_2 annotation below. If the two differ, the bound view
            // model cannot be found by its key.
            return "com.dorrivan.kream.ui.trade.buy.BuyProductViewModel";
        }
    }

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class BindModule {
        /**
         * Binds BuyProductViewModel into the view-model map under the same string that
         * viewModelKey returns.
         */
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.buy.BuyProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BuyProductViewModel viewModel);
    }
}
