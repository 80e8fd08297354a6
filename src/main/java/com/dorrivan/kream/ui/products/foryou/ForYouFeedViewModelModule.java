/*
 * Registers ForYouFeedViewModel with Hilt's view-model lookup in two parts. The key module adds
 * the fully qualified class name to the activity-retained key set. The binding module places the
 * view model in the view-model-scoped map under the same string.
 */
package com.dorrivan.kream.ui.products.foryou;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ForYouFeedViewModel.class)
public final class ForYouFeedViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ForYouFeedViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the @StringKey below exactly, or the key set names a view model that the
            // map cannot supply.
            return "com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel";
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class ForYouFeedViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ForYouFeedViewModel forYouFeedViewModel);
    }
}
