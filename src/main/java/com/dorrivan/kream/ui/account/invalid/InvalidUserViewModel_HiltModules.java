/*
 * Registers InvalidUserViewModel with Hilt through two modules. KeyModule puts the class name into
 * the HiltViewModelMap key set in the activity-retained component. BindModule puts the view model
 * into the ViewModel map in the ViewModel component under the same string.
 */
package com.dorrivan.kream.ui.account.invalid;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = InvalidUserViewModel.class)
public final class InvalidUserViewModel_HiltModules {
    @Module
    @InstallIn(
            value = {dagger.hilt.android.components.ActivityRetainedComponent.class}
    )
    public static final class KeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must equal the StringKey in BindModule character for character, since both identify
            // the same view model.
            return "com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel";
        }
    }

    @Module
    @InstallIn(
            value = {dagger.hilt.android.components.ViewModelComponent.class}
    )
    public static abstract class BindModule {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey(value = "com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(InvalidUserViewModel invalidUserViewModel);
    }
}
