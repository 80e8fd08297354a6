package com.dorrivan.kream.ui.setting.identification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = IdentificationViewModel.class)
public final class IdentificationViewModelModule {

    @Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public static abstract class IdentificationViewModelBindsModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.setting.identification.IdentificationViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IdentificationViewModel vm);
    }

    @Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class IdentificationViewModelKeyModule {
        @Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the map key string above. If they differ, the key set and the map
            // disagree and the view model cannot be found.
            return "com.dorrivan.kream.ui.setting.identification.IdentificationViewModel";
        }
    }
}
