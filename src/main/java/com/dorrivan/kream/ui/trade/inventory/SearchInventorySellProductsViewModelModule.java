package com.dorrivan.kream.ui.trade.inventory;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SearchInventorySellProductsViewModel.class
)
public final class SearchInventorySellProductsViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ViewModelKeyModule {
        @tq.e_2
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.a_2
        @dagger.Provides
        public static String provideViewModelKey() {
            // Key equals the view model's fully qualified class name and must match the map key
            // string in ViewModelBindingModule.
            return "com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class ViewModelBindingModule {
        /**
         * Map key string duplicates the key above. Renaming the view model class requires changing
         * both.
         */
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(SearchInventorySellProductsViewModel sellProductsViewModel);
    }
}
