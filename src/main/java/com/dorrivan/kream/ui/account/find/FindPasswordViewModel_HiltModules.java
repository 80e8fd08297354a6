/*
 * Declares two Hilt modules that register FindPasswordViewModel. KeyModule adds the fully
 * qualified class name to the HiltViewModelMap key set in the activity-retained component.
 * BindModule binds the view model into the ViewModel map in the ViewModel component under that
 * same string key.
 */
package com.dorrivan.kream.ui.account.find;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FindPasswordViewModel.class)
public final class FindPasswordViewModel_HiltModules {
    @dagger.Module
    @InstallIn(
            value = {dagger.hilt.android.components.ActivityRetainedComponent.class}
    )
    public static final class KeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string and the StringKey in BindModule must be identical, because both name the
            // same view model: one in the key set and one in the map.
            return "com.dorrivan.kream.ui.account.find.FindPasswordViewModel";
        }
    }

    @dagger.Module
    @InstallIn(
            value = {dagger.hilt.android.components.ViewModelComponent.class}
    )
    public static abstract class BindModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey(value = "com.dorrivan.kream.ui.account.find.FindPasswordViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(FindPasswordViewModel findPasswordViewModel);
    }
}
