package com.dorrivan.kream.ui.trade.sell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SellProductViewModel.class)
public final class SellProductViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class BindsModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.sell.SellProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SellProductViewModel sellProductViewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ViewModelKeyProvider {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Same text as the bindViewModel key above. If they differ, the view model is left out
            // of the key set.
            return "com.dorrivan.kream.ui.trade.sell.SellProductViewModel";
        }
    }
}
