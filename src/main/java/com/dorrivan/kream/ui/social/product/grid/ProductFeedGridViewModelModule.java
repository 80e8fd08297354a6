package com.dorrivan.kream.ui.social.product.grid;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import hilt.InstallIn;

import multibindings.IntoMap;

/**
 * Registers ProductFeedGridViewModel so it can be found by name.
 */
@OriginatingElement(
    topLevelClass = ProductFeedGridViewModel.class
)
public final class ProductFeedGridViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * This map key must equal the string from provideViewModelKey exactly; both are the view
         * model's full class name.
         */
        @Binds
        @IntoMap
        @multibindings.StringKey("com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(
                ProductFeedGridViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProductFeedGridViewModelKey {
        /**
         * Adds the name to the key set in the activity-retained component. A view model missing
         * from this set is not built through the map.
         */
        @Provides
        @multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel";
        }
    }
}
