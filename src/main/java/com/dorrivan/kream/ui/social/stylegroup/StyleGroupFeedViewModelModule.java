/*
 * Registers StyleGroupFeedViewModel with Hilt's view model lookup. One module binds it into a map
 * in the ViewModel component, keyed by its fully qualified class name. A second module adds the
 * same name to a key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.social.stylegroup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = StyleGroupFeedViewModel.class
)
public final class StyleGroupFeedViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class StyleGroupFeedViewModelBindsModule {
        /**
         * Puts the view model into the Hilt view model map under this string. It must match the
         * value from provideKey exactly so the lookup by name finds this binding.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StyleGroupFeedViewModel arg0);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class StyleGroupFeedViewModelKeyModule {
        /**
         * Adds the name to the key set, which Dagger merges with the names contributed by other
         * view model modules.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel";
        }
    }
}
