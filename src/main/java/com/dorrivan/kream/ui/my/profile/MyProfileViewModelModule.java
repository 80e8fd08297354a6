/*
 * Registers MyProfileViewModel with Hilt. The ViewModelComponent module binds the instance into
 * the HiltViewModelMap under its fully qualified class name. The ActivityRetainedComponent module
 * contributes that same name to the key set, so both halves depend on one matching string.
 */
package com.dorrivan.kream.ui.my.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MyProfileViewModel.class)
public final class MyProfileViewModelModule {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MyProfileViewModelBindingModule {
        @dagger.Binds
        @IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.my.profile.MyProfileViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MyProfileViewModel myProfileViewModel);
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MyProfileViewModelKeyProvider {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // This value must equal the StringKey on bindViewModel above. Moving or renaming
            // MyProfileViewModel requires changing both strings together.
            return "com.dorrivan.kream.ui.my.profile.MyProfileViewModel";
        }
    }
}
