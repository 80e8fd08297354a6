/*
 * Registers InAppWebViewModel with Hilt's view-model lookup through two modules. The binds module
 * puts the view model into the view-model map in ViewModelComponent, keyed by the class's full
 * name. The key module adds that same name to the key set in ActivityRetainedComponent. Both
 * entries use the same string, so changing one means changing the other.
 */
package com.dorrivan.kream.ui.setting.web;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = InAppWebViewModel.class
)
public final class InAppWebViewModelHiltModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class InAppWebViewModelBindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.setting.web.InAppWebViewModel")
        @HiltViewModelMap
        abstract public ViewModel bindViewModel(InAppWebViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class InAppWebViewModelKeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.setting.web.InAppWebViewModel";
        }
    }
}
