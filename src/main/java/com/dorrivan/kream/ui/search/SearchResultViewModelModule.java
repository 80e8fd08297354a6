/*
 * Registers SearchResultViewModel with Hilt. Its fully qualified class name is added to the KeySet
 * string set in the activity-retained component, and the instance binding is added to the
 * ViewModel map in the view model component under that same string. Both strings must change
 * together on a rename.
 */
package com.dorrivan.kream.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchResultViewModel.class)
public final class SearchResultViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class SearchResultViewModelKeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.search.SearchResultViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class SearchResultViewModelBindingModule {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.search.SearchResultViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindSearchResultViewModel(SearchResultViewModel searchResultViewModel);
    }
}
