package com.dorrivan.kream.ui.trade.inventory.options;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import tq.d_2;

@dq.a_2(topLevelClass = RequestInventorySellOptionsViewModel.class)
public final class RequestInventorySellOptionsViewModelModule {
    @np.h_2
    @pp.e_2(rp.f_2.class)
    public static abstract class BindingModule {

        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFactory(RequestInventorySellOptionsViewModel factory);
    }

    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class ViewModelKeyModule {

        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must match the view model's fully qualified class name and the string on
            // bindFactory, or the key set and the map entry disagree.
            return "com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel";
        }
    }
}
