package com.dorrivan.kream.ui.setting.web;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(
        topLevelClass = InAppWebViewModel.class
)
public final class InAppWebViewModelHiltModule {

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class InAppWebViewModelBindsModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.setting.web.InAppWebViewModel")
        @HiltViewModelMap
        abstract public ViewModel bindViewModel(InAppWebViewModel viewModel);
    }

    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class InAppWebViewModelKeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the name used for bindViewModel above.
            return "com.dorrivan.kream.ui.setting.web.InAppWebViewModel";
        }
    }
}
