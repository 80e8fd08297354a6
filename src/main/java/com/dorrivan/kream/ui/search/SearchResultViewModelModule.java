package com.dorrivan.kream.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import tq.d_2;

/**
 * Registers SearchResultViewModel with Hilt's ViewModel map.
 */
@dq.a_2(topLevelClass = SearchResultViewModel.class)
public final class SearchResultViewModelModule {
    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class SearchResultViewModelKeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Kept identical to the map key on bindSearchResultViewModel and to the class's full
            // name.
            return "com.dorrivan.kream.ui.search.SearchResultViewModel";
        }
    }

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class SearchResultViewModelBindingModule {
        /**
         * Binds the ViewModel under the same string key returned above.
         */
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.search.SearchResultViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindSearchResultViewModel(SearchResultViewModel searchResultViewModel);
    }
}
