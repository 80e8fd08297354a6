/*
 * Registers SalesInfoViewModel for Hilt's view model lookup in two parts: one module binds the
 * instance into a string-keyed ViewModel map in ViewModelComponent, and the other adds the same
 * string to a key set in ActivityRetainedComponent.
 */
package com.dorrivan.kream.ui.product.salesinfo;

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

@OriginatingElement(topLevelClass = SalesInfoViewModel.class)
public final class SalesInfoViewModelHiltModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class SalesInfoViewModelBinding {
        /**
         * The map key must stay identical to the string returned by provideKey, so that the map
         * entry and the key-set entry name the same view model.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SalesInfoViewModel viewModel);

    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SalesInfoViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Fully qualified name of SalesInfoViewModel; edits here must also change the map key
            // above.
            return "com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel";
        }

    }
}
