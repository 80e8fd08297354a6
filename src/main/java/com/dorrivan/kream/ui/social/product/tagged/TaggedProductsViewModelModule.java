/*
 * Registers TaggedProductsViewModel with Hilt under its fully qualified class name in two places.
 * ViewModelBindingModule maps that name to the ViewModel inside the ViewModel component.
 * ViewModelKeyModule adds the same name to the key set in the activity-retained component. The two
 * strings must stay identical, or the name in the set will not match the map key.
 */
package com.dorrivan.kream.ui.social.product.tagged;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = TaggedProductsViewModel.class)
public final class TaggedProductsViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        /**
         * Binds adds no creation code: a request for this map entry is served by whatever binding
         * provides TaggedProductsViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TaggedProductsViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // provideKeySet in TaggedProductsViewModelKeySetFactory returns this same value.
            return "com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel";
        }
    }
}
