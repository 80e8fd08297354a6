/*
 * Registers BrandFeedGridViewModel for lookup by its class name through two modules.
 * BrandFeedGridViewModelBinds maps that name to the instance inside the ViewModel component.
 * BrandFeedGridViewModelKey adds the same name to the key set in the activity-retained component.
 */
package com.dorrivan.kream.ui.social.brand.grid;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BrandFeedGridViewModel.class
)
public final class BrandFeedGridViewModelModule {


    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BrandFeedGridViewModelBinds {
        // The map key must equal the string provideViewModelKey returns, so a lookup by the
        // key-set entry finds this binding.
        @Binds
        @IntoMap
        @StringKey("com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BrandFeedGridViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class BrandFeedGridViewModelKey {
        // A static method with no instance state, so the key-set provider can call it directly.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel";
        }
    }
}
