/*
 * Registers BuyProductViewModel with Hilt's view model lookup through two modules. KeyModule adds
 * the class name to a string set in the activity-retained component. BindModule puts the view
 * model into a ViewModel map in the view-model component under that same string. The key and the
 * map entry must stay identical, or the view model cannot be found.
 */
package com.dorrivan.kream.ui.trade.buy;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = BuyProductViewModel.class
)
public final class BuyProductViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must match the StringKey on bindViewModel exactly.
            return "com.dorrivan.kream.ui.trade.buy.BuyProductViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindModule {
        /**
         * A binds method has no body; Dagger supplies the argument from the BuyProductViewModel
         * binding, which BuyProductViewModel_Factory builds.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.buy.BuyProductViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(BuyProductViewModel viewModel);
    }
}
