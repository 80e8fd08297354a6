package com.dorrivan.kream.ui.shop;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = ShopViewModel.class
)
public final class ShopViewModelHiltModule {

    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class ShopViewModelBindsModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.shop.ShopViewModel")
        @HiltViewModelMap
        abstract public ViewModel bindViewModel(ShopViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ShopViewModelKeyModule {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the name used for bindViewModel above.
            return "com.dorrivan.kream.ui.shop.ShopViewModel";
        }
    }
}
