/*
 * Registers ProductGridViewModel with Hilt's view-model lookup in two halves. The key module adds
 * the fully qualified class name to the activity-retained key set. The binding module puts the
 * view model into the view-model-scoped map under the same string.
 */
package com.dorrivan.kream.ui.products;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProductGridViewModel.class)
public final class ProductGridViewModelModule {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ProductGridViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the @StringKey below character for character, or the key set names a view
            // model that the map cannot supply.
            return "com.dorrivan.kream.ui.products.ProductGridViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ProductGridViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.products.ProductGridViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ProductGridViewModel productGridViewModel);
    }
}
