package com.dorrivan.kream.ui.my.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MyProfileViewModel.class)
public final class MyProfileViewModelModule {

    /**
     * Binds MyProfileViewModel into the Hilt view-model map, keyed by its fully qualified class
     * name.
     */
    @dagger.Module
    @InstallIn(rp.f_2.class)
    public abstract static class MyProfileViewModelBindingModule {
        @np.a_2
        @IntoMap
        @tq.h_2("com.dorrivan.kream.ui.my.profile.MyProfileViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MyProfileViewModel myProfileViewModel);
    }

    @dagger.Module
    @InstallIn(rp.b_2.class)
    public static final class MyProfileViewModelKeyProvider {
        @dagger.Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the key on bindViewModel and the class's real name, or the lookup finds
            // no binding.
            return "com.dorrivan.kream.ui.my.profile.MyProfileViewModel";
        }
    }
}
