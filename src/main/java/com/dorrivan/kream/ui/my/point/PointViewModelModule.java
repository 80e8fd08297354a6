/*
 * Registers PointViewModel with Hilt in two halves that share one string. The ViewModelComponent
 * module binds the instance into the HiltViewModelMap under its class name, and the
 * ActivityRetainedComponent module adds that same name to the key set.
 */
package com.dorrivan.kream.ui.my.point;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PointViewModel.class)
public final class PointViewModelModule {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class PointViewModelBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.my.point.PointViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PointViewModel pointViewModel);
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class PointViewModelKeyProvider {
        /**
         * This string and the StringKey on bindViewModel above must stay identical, so a rename or
         * move of PointViewModel has to update both.
         */
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            return "com.dorrivan.kream.ui.my.point.PointViewModel";
        }
    }
}
