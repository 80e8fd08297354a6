package com.dorrivan.kream.ui.trade.inventory;

import androidx.lifecycle.c1_2;

@dq.a_2(
        topLevelClass = SearchInventorySellProductsViewModel.class
)
public final class SearchInventorySellProductsViewModelModule {

    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class ViewModelKeyModule {
        @tq.e_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        @np.i_2
        public static String provideViewModelKey() {
            // Key equals the view model's fully qualified class name and must match the map key
            // string in ViewModelBindingModule.
            return "com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel";
        }
    }

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class ViewModelBindingModule {
        /**
         * Map key string duplicates the key above. Renaming the view model class requires changing
         * both.
         */
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel")
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract c1_2 bindViewModel(SearchInventorySellProductsViewModel sellProductsViewModel);
    }
}
