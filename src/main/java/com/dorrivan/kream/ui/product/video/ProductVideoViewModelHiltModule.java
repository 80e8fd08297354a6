/*
 * Registers ProductVideoViewModel for Hilt's view model lookup in two parts: one module binds the
 * instance into a string-keyed ViewModel map in ViewModelComponent, and the other adds the same
 * string to a key set in ActivityRetainedComponent.
 */
package com.dorrivan.kream.ui.product.video;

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

@OriginatingElement(topLevelClass = ProductVideoViewModel.class)
public final class ProductVideoViewModelHiltModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProductVideoViewModelBinding {
        /**
         * This map key must stay identical to the string returned by provideKey below, so that
         * both entries name the same view model.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.product.video.ProductVideoViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ProductVideoViewModel viewModel);

    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProductVideoViewModelKey {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Fully qualified name of ProductVideoViewModel; changing it requires changing the map
            // key above as well.
            return "com.dorrivan.kream.ui.product.video.ProductVideoViewModel";
        }

    }
}
