package com.dorrivan.kream.ui.setting.keepondeferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = KeepOnDeferredViewModelImpl.class)
public final class KeepOnDeferredViewModelModule {

    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public static abstract class KeepOnDeferredViewModelBindsModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(KeepOnDeferredViewModelImpl keepOnDeferredViewModelImpl);
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class KeepOnDeferredViewModelKeyModule {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the map key string above. If they differ, the key set and the map
            // disagree and the view model cannot be found.
            return "com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl";
        }
    }
}
