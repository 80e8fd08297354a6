package com.dorrivan.kream.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

/**
 * Binds HomeViewModel into the view-model map under its fully qualified class name.
 */
@dq.a_2(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
    @np.h_2
    @e_2(rp.f_2.class)
    public static abstract class HomeViewModelBinding {
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.home.HomeViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HomeViewModel viewModel);
    }

    @np.h_2
    @e_2(rp.b_2.class)
    public static final class HomeViewModelKey {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the string in bindViewModel's key annotation above.
            return "com.dorrivan.kream.ui.home.HomeViewModel";
        }
    }
}
