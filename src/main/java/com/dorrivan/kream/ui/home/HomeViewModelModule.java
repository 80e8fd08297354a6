package com.dorrivan.kream.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

/**
 * Binds HomeViewModel into the view-model map under its fully qualified class name.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
    @dagger.Module
    @InstallIn(rp.f_2.class)
    public static abstract class HomeViewModelBinding {
        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.home.HomeViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HomeViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(rp.b_2.class)
    public static final class HomeViewModelKey {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the string in bindViewModel's key annotation above.
            return "com.dorrivan.kream.ui.home.HomeViewModel";
        }
    }
}
