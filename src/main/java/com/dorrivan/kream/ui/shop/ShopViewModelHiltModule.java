package com.dorrivan.kream.ui.shop;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
        topLevelClass = ShopViewModel.class
)
public final class ShopViewModelHiltModule {

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class ShopViewModelBindsModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.shop.ShopViewModel")
        @HiltViewModelMap
        abstract public ViewModel bindViewModel(ShopViewModel viewModel);
    }

    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class ShopViewModelKeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the name used for bindViewModel above.
            return "com.dorrivan.kream.ui.shop.ShopViewModel";
        }
    }
}
