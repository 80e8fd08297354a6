/*
 * Registers IdentificationViewModel for injection in two parts. The binds module puts the view
 * model into the view model map, keyed by its class name. The key module adds the same name to the
 * key set, which tells the default view model factory that this class is built from that map.
 */
package com.dorrivan.kream.ui.setting.identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = IdentificationViewModel.class)
public final class IdentificationViewModelModule {

    /**
     * Installed in ViewModelComponent, so each view model instance comes from that component.
     */
    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class IdentificationViewModelBindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.identification.IdentificationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IdentificationViewModel vm);
    }

    /**
     * Installed in ActivityRetainedComponent, where the key set is collected.
     */
    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class IdentificationViewModelKeyModule {
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the map key on bindViewModel exactly, or the class is listed as
            // injectable without a matching map entry.
            return "com.dorrivan.kream.ui.setting.identification.IdentificationViewModel";
        }
    }
}
