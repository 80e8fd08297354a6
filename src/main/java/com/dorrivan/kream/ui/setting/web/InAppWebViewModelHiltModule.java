package com.dorrivan.kream.ui.setting.web;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = InAppWebViewModel.class
)
public final class InAppWebViewModelHiltModule {

    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class InAppWebViewModelBindsModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.setting.web.InAppWebViewModel")
        @HiltViewModelMap
        abstract public ViewModel bindViewModel(InAppWebViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class InAppWebViewModelKeyModule {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the name used for bindViewModel above.
            return "com.dorrivan.kream.ui.setting.web.InAppWebViewModel";
        }
    }
}
