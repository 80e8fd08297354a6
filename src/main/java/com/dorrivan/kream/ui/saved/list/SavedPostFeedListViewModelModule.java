package com.dorrivan.kream.ui.saved.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

/**
 * Registers SavedPostFeedListViewModel with Hilt's ViewModel map.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SavedPostFeedListViewModel.class)
public final class SavedPostFeedListViewModelModule {
    @dagger.Module
    @InstallIn(rp.b_2.class)
    public static final class SavedPostFeedListViewModelKeyModule {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Kept identical to the map key on bindSavedPostFeedListViewModel and to the class's
            // full name.
            return "com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel";
        }
    }

    @dagger.Module
    @InstallIn(rp.f_2.class)
    public abstract static class SavedPostFeedListViewModelBindingModule {
        /**
         * Binds the ViewModel under the same string key returned above.
         */
        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindSavedPostFeedListViewModel(SavedPostFeedListViewModel savedPostFeedListViewModel);
    }
}
