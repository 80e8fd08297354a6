package com.dorrivan.kream.ui.social.profile.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import install.InstallIn;

import module.Binds;
import module.Module;
import module.Provides;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

import origin.OriginatingElement;

@OriginatingElement(
        topLevelClass = SocialProfileListViewModel.class
)
public final class SocialProfileListViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class SocialProfileListViewModelBindsModule {
        /**
         * Adds the view model to the ViewModelComponent map, keyed by a literal string.
         */
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SocialProfileListViewModel arg0);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SocialProfileListViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the map key above. Both are literals, so renaming or moving the class
            // means editing both.
            return "com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel";
        }
    }
}
