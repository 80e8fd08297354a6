package com.dorrivan.kream.ui.trade.inventory.complete;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

@dq.a_2(topLevelClass = RequestInventorySellCompleteViewModel.class)
public final class RequestInventorySellCompleteViewModelModule {
    @h_2
    @pp.e_2(rp.f_2.class)
    public static abstract class BindingModule {

        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFactory(RequestInventorySellCompleteViewModel factory);
    }

    @h_2
    @pp.e_2(rp.b_2.class)
    public static final class ViewModelKeyModule {

        @i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must match the view model's fully qualified class name and the string on
            // bindFactory, or the key set and the map entry disagree.
            return "com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel";
        }
    }
}
