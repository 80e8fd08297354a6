/*
 * Registers ShopViewModel with Hilt's view-model lookup. One module binds the view model into the
 * map in ViewModelComponent, keyed by the class's full name, and the other adds that same name to
 * the key set in ActivityRetainedComponent. The two strings have to stay identical.
 */
package com.dorrivan.kream.ui.shop;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = ShopViewModel.class
)
public final class ShopViewModelHiltModule {

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ShopViewModelBindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.shop.ShopViewModel")
        @HiltViewModelMap
        abstract public ViewModel bindViewModel(ShopViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ShopViewModelKeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.dorrivan.kream.ui.shop.ShopViewModel";
        }
    }
}
