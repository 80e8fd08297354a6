package com.dorrivan.kream.ui.home.collection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

/**
 * Binds HomeCollectionViewModel into the view-model map under its fully qualified class name.
 */
@dq.a_2(topLevelClass = HomeCollectionViewModel.class)
public final class HomeCollectionViewModelModule {
    @np.h_2
    @e_2(rp.f_2.class)
    public static abstract class HomeCollectionViewModelBinding {
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HomeCollectionViewModel viewModel);
    }

    @np.h_2
    @e_2(rp.b_2.class)
    public static final class HomeCollectionViewModelKey {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must stay equal to the string in bindViewModel's key annotation above, including the
            // collection package.
            return "com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel";
        }
    }
}
