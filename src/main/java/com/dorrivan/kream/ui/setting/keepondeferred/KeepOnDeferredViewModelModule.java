/*
 * Registers KeepOnDeferredViewModelImpl for injection. The binds module maps its class name to the
 * view model in ViewModelComponent. The key module adds the same name to the key set in
 * ActivityRetainedComponent, so the default view model factory builds this class from the map.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = KeepOnDeferredViewModelImpl.class)
public final class KeepOnDeferredViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class KeepOnDeferredViewModelBindsModule {
        /**
         * Binds the concrete implementation, so the map entry is keyed by the Impl class name and
         * not by the abstract KeepOnDeferredViewModel.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(KeepOnDeferredViewModelImpl keepOnDeferredViewModelImpl);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeepOnDeferredViewModelKeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the StringKey on bindViewModel character for character, or the key set
            // names a class with no map entry.
            return "com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl";
        }
    }
}
