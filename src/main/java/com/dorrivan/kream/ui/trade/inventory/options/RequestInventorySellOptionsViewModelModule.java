/*
 * Makes RequestInventorySellOptionsViewModel available to Hilt's view-model lookup. BindingModule
 * binds the class into a string-keyed view-model map, and ViewModelKeyModule adds the same string
 * to a key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.trade.inventory.options;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellOptionsViewModel.class)
public final class RequestInventorySellOptionsViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindingModule {

        /**
         * This key and the string returned by viewModelKey are identical and must stay so, or the
         * key set entry has no binding to match.
         */
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFactory(RequestInventorySellOptionsViewModel factory);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Read by the key set provider through this static method.
            return "com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel";
        }
    }
}
