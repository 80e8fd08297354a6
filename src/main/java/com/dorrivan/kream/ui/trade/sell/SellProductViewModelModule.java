package com.dorrivan.kream.ui.trade.sell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(topLevelClass = SellProductViewModel.class)
public final class SellProductViewModelModule {
    @np.h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class BindsModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.sell.SellProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SellProductViewModel sellProductViewModel);
    }

    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class ViewModelKeyProvider {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Same text as the bindViewModel key above. If they differ, the view model is left out
            // of the key set.
            return "com.dorrivan.kream.ui.trade.sell.SellProductViewModel";
        }
    }
}
