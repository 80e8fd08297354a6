package com.dorrivan.kream.ui.my.point;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PointViewModel.class)
public final class PointViewModelModule {

    /**
     * Binds PointViewModel into the Hilt view-model map, keyed by its fully qualified class name.
     */
    @Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class PointViewModelBindingModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.my.point.PointViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PointViewModel pointViewModel);
    }

    @Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class PointViewModelKeyProvider {
        @Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the key on bindViewModel and the class's real name, or the lookup finds
            // no binding.
            return "com.dorrivan.kream.ui.my.point.PointViewModel";
        }
    }
}
