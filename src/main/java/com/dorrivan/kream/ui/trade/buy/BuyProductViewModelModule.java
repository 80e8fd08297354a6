package com.dorrivan.kream.ui.trade.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BuyProductViewModel.class
)
public final class BuyProductViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class KeyModule {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the key in the tq.h_2 annotation below. If the two differ, the bound view
            // model cannot be found by its key.
            return "com.dorrivan.kream.ui.trade.buy.BuyProductViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class BindModule {
        /**
         * Binds BuyProductViewModel into the view-model map under the same string that
         * viewModelKey returns.
         */
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.buy.BuyProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BuyProductViewModel viewModel);
    }
}
