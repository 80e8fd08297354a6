/*
 * Registers SavedPostFeedListViewModel with Hilt in two parts. Its fully qualified class name
 * joins the KeySet string set in the activity-retained component, and the instance binding joins
 * the ViewModel map in the view model component under that same string. A rename must change both
 * strings together.
 */
package com.dorrivan.kream.ui.saved.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SavedPostFeedListViewModel.class)
public final class SavedPostFeedListViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class SavedPostFeedListViewModelKeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel";
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class SavedPostFeedListViewModelBindingModule {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindSavedPostFeedListViewModel(SavedPostFeedListViewModel savedPostFeedListViewModel);
    }
}
