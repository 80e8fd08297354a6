/*
 * Registers HomeViewModel for Hilt's view model lookup in two parts. HomeViewModelBinding puts the
 * view model into the ViewModel map under a string key inside ViewModelComponent. HomeViewModelKey
 * adds a string to the key set inside ActivityRetainedComponent.
 */
package com.dorrivan.kream.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class HomeViewModelBinding {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.home.HomeViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HomeViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class HomeViewModelKey {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must stay identical to the StringKey on bindViewModel, since both are the view
            // model's fully qualified class name; changing only one would make the map and the key
            // set disagree.
            return "com.dorrivan.kream.ui.home.HomeViewModel";
        }
    }
}
