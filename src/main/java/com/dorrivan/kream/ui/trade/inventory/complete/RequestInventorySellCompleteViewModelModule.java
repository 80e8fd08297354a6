package com.dorrivan.kream.ui.trade.inventory.complete;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RequestInventorySellCompleteViewModel.class)
public final class RequestInventorySellCompleteViewModelModule {
    @Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public static abstract class BindingModule {

        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFactory(RequestInventorySellCompleteViewModel factory);
    }

    @Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class ViewModelKeyModule {

        @Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must match the view model's fully qualified class name and the string on
            // bindFactory, or the key set and the map entry disagree.
            return "com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel";
        }
    }
}
