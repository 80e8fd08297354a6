package com.dorrivan.kream.ui.my.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

import tq.d_2;

@dq.a_2(topLevelClass = MyProfileViewModel.class)
public final class MyProfileViewModelModule {

    /**
     * Binds MyProfileViewModel into the Hilt view-model map, keyed by its fully qualified class
     * name.
     */
    @np.h_2
    @e_2(rp.f_2.class)
    public abstract static class MyProfileViewModelBindingModule {
        @np.a_2
        @d_2
        @tq.h_2("com.dorrivan.kream.ui.my.profile.MyProfileViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MyProfileViewModel myProfileViewModel);
    }

    @np.h_2
    @e_2(rp.b_2.class)
    public static final class MyProfileViewModelKeyProvider {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the key on bindViewModel and the class's real name, or the lookup finds
            // no binding.
            return "com.dorrivan.kream.ui.my.profile.MyProfileViewModel";
        }
    }
}
