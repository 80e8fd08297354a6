package com.dorrivan.kream.ui.setting.identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

@dq.a_2(topLevelClass = IdentificationViewModel.class)
public final class IdentificationViewModelModule {

    @h_2
    @pp.e_2(rp.f_2.class)
    public static abstract class IdentificationViewModelBindsModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.setting.identification.IdentificationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IdentificationViewModel vm);
    }

    @h_2
    @pp.e_2(rp.b_2.class)
    public static final class IdentificationViewModelKeyModule {
        @i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the map key string above. If they differ, the key set and the map
            // disagree and the view model cannot be found.
            return "com.dorrivan.kream.ui.setting.identification.IdentificationViewModel";
        }
    }
}
