/*
 * Registers RelatedProductViewModel with Hilt's view-model lookup in two halves. The key module
 * adds the fully qualified class name to the activity-retained key set. The binding module puts
 * the view model into the view-model-scoped map under that same string.
 */
package com.dorrivan.kream.ui.products.related;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RelatedProductViewModel.class)
public final class RelatedProductViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class RelatedProductViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the @StringKey below character for character, or the key set lists a view
            // model that the map cannot build.
            return "com.dorrivan.kream.ui.products.related.RelatedProductViewModel";
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class RelatedProductViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.products.related.RelatedProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RelatedProductViewModel relatedProductViewModel);
    }
}
