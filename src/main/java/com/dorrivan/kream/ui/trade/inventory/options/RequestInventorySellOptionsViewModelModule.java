package com.dorrivan.kream.ui.trade.inventory.options;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellOptionsViewModel.class)
public final class RequestInventorySellOptionsViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public static abstract class BindingModule {

        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFactory(RequestInventorySellOptionsViewModel factory);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ViewModelKeyModule {

        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must match the view model's fully qualified class name and the string on
            // bindFactory, or the key set and the map entry disagree.
            return "com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel";
        }
    }
}
