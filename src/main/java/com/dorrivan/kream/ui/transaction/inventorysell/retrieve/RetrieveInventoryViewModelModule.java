/*
 * Registers RetrieveInventoryViewModel with Hilt in two halves that must use the same fully
 * qualified class-name string. The key goes into a set in ActivityRetainedComponent. The view
 * model is bound into a ViewModel map in ViewModelComponent under that same key. Hilt's view model
 * factory checks the set to decide which view models it handles and uses the map to build them.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = RetrieveInventoryViewModel.class)
public final class RetrieveInventoryViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class RetrieveInventoryViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            return "com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class RetrieveInventoryViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(RetrieveInventoryViewModel retrieveInventoryViewModel);
    }
}
