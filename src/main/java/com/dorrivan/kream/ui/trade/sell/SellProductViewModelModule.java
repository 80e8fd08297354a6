/*
 * Registers SellProductViewModel with Hilt's view model lookup. BindsModule maps the class-name
 * string to the instance in the view model component. ViewModelKeyProvider adds the same string to
 * the key set in the activity-retained component. Both strings must match exactly for the lookup
 * to succeed.
 */
package com.dorrivan.kream.ui.trade.sell;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SellProductViewModel.class)
public final class SellProductViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.sell.SellProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SellProductViewModel sellProductViewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.dorrivan.kream.ui.trade.sell.SellProductViewModel";
        }
    }
}
