package com.dorrivan.kream.ui.social.brand.grid;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import install.InstallIn;

import modules.Binds;
import modules.Module;
import modules.Provides;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BrandFeedGridViewModel.class
)
public final class BrandFeedGridViewModelModule {


    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BrandFeedGridViewModelBinds {
        // The map key is the fully qualified class name and must equal the key-set string below
        // exactly.
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BrandFeedGridViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class BrandFeedGridViewModelKey {
        // Adds the same name to the key set held by the activity-retained component.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel";
        }
    }
}
