package com.dorrivan.kream.ui.setting.keepondeferred;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dq.a_2(topLevelClass = KeepOnDeferredViewModelImpl.class)
public final class KeepOnDeferredViewModelModule {

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public static abstract class KeepOnDeferredViewModelBindsModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(KeepOnDeferredViewModelImpl keepOnDeferredViewModelImpl);
    }

    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class KeepOnDeferredViewModelKeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the map key string above. If they differ, the key set and the map
            // disagree and the view model cannot be found.
            return "com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl";
        }
    }
}
