/*
 * Holds the two Hilt modules that expose ProductFeedListViewModel by name. BindsModule, in the
 * ViewModel component, adds the view model to Hilt's ViewModel map keyed by its fully qualified
 * class name. ProductFeedListViewModelKey, in the activity-retained component, adds the same name
 * to the key set. The two literals must match exactly, since a key from the set is used to look up
 * the map entry.
 */
package com.dorrivan.kream.ui.social.product.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = ProductFeedListViewModel.class
)
public final class ProductFeedListViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(
                ProductFeedListViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProductFeedListViewModelKey {
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay identical to the StringKey on bindViewModel.
            return "com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel";
        }
    }
}
