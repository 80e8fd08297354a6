/*
 * Registers RequestInventorySellCompleteViewModel with Hilt's view-model lookup. One module binds
 * the class into a string-keyed map in the view-model component; the other adds the same key to a
 * set in the activity-retained component.
 */
package com.dorrivan.kream.ui.trade.inventory.complete;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellCompleteViewModel.class)
public final class RequestInventorySellCompleteViewModelModule {
    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindingModule {

        /**
         * The map key must stay identical to the string in viewModelKey, or the key set entry
         * finds no matching binding.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFactory(RequestInventorySellCompleteViewModel factory);
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {

        /**
         * Contributes this screen's key to the shared set; the key set provider class reads it
         * through this static method.
         */
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            return "com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel";
        }
    }
}
