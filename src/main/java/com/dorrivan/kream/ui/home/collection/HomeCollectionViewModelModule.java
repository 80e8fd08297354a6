/*
 * Makes HomeCollectionViewModel known to Hilt's view model lookup through two nested modules.
 * HomeCollectionViewModelBinding binds the view model into the ViewModel map in
 * ViewModelComponent, keyed by a string. HomeCollectionViewModelKey contributes a string to the
 * key set in ActivityRetainedComponent.
 */
package com.dorrivan.kream.ui.home.collection;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HomeCollectionViewModel.class)
public final class HomeCollectionViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class HomeCollectionViewModelBinding {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(HomeCollectionViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class HomeCollectionViewModelKey {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Has to equal the StringKey on bindViewModel character for character; both are the
            // view model's fully qualified class name, and renaming or moving the class needs both
            // updated.
            return "com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel";
        }
    }
}
