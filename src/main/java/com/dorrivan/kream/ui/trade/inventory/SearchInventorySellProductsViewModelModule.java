/*
 * Registers SearchInventorySellProductsViewModel with Hilt in two parts that share one class-name
 * string. ViewModelKeyModule adds the key to the key set in the activity-retained component.
 * ViewModelBindingModule maps the same key to the ViewModel in the ViewModel component.
 */
package com.dorrivan.kream.ui.trade.inventory;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = SearchInventorySellProductsViewModel.class
)
public final class SearchInventorySellProductsViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @dagger.Provides
        public static String provideViewModelKey() {
            // Must equal the StringKey on bindViewModel below, or the key set and the ViewModel
            // map stop matching.
            return "com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(SearchInventorySellProductsViewModel sellProductsViewModel);
    }
}
