package com.dorrivan.kream.ui.saved.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

/**
 * Registers SavedPostFeedListViewModel with Hilt's ViewModel map.
 */
@dq.a_2(topLevelClass = SavedPostFeedListViewModel.class)
public final class SavedPostFeedListViewModelModule {
    @np.h_2
    @e_2(rp.b_2.class)
    public static final class SavedPostFeedListViewModelKeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Kept identical to the map key on bindSavedPostFeedListViewModel and to the class's
            // full name.
            return "com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel";
        }
    }

    @np.h_2
    @e_2(rp.f_2.class)
    public abstract static class SavedPostFeedListViewModelBindingModule {
        /**
         * Binds the ViewModel under the same string key returned above.
         */
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindSavedPostFeedListViewModel(SavedPostFeedListViewModel savedPostFeedListViewModel);
    }
}
