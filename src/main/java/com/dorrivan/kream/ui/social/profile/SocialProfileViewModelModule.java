/*
 * Registers SocialProfileViewModel with Hilt under its fully qualified class name.
 * ViewModelBindingModule puts the ViewModel into the ViewModel map of the ViewModel component
 * under that name, and ViewModelKeyModule contributes the same name to the key set in the
 * activity-retained component. Changing one string without the other breaks the match between set
 * and map.
 */
package com.dorrivan.kream.ui.social.profile;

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

@OriginatingElement(topLevelClass = SocialProfileViewModel.class)
public final class SocialProfileViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        /**
         * A Binds method has no body to run: the map entry resolves to whatever binding provides
         * SocialProfileViewModel.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.social.profile.SocialProfileViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SocialProfileViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Also returned by SocialProfileViewModelKeySetFactory.provideKeySet, which calls this
            // method directly.
            return "com.dorrivan.kream.ui.social.profile.SocialProfileViewModel";
        }
    }
}
