package com.dorrivan.kream.ui.products;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import multibinding.IntoMap;
import multibinding.IntoSet;
import multibinding.StringKey;

/**
 * Pairs a key-set entry with a map binding. The string in provideViewModelKey and the StringKey
 * must stay identical, so a rename of the view model changes both.
 */
@codegen.OriginatingElement(topLevelClass = ProductGridViewModel.class)
public final class ProductGridViewModelModule {

    @Module
    @install.InstallIn(component.ActivityRetainedComponent.class)
    public static final class ProductGridViewModelKeyModule {
        /**
         * Contributes the key at activity-retained scope, outside any single ViewModelComponent.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.products.ProductGridViewModel";
        }
    }

    @Module
    @install.InstallIn(component.ViewModelComponent.class)
    public abstract static class ProductGridViewModelBindingModule {
        /**
         * Puts ProductGridViewModel into the ViewModel map under the same key as
         * provideViewModelKey.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.products.ProductGridViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ProductGridViewModel productGridViewModel);
    }
}
