package com.dorrivan.kream.ui.my.point;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

@dq.a_2(topLevelClass = PointViewModel.class)
public final class PointViewModelModule {

    /**
     * Binds PointViewModel into the Hilt view-model map, keyed by its fully qualified class name.
     */
    @h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class PointViewModelBindingModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.my.point.PointViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PointViewModel pointViewModel);
    }

    @h_2
    @pp.e_2(rp.b_2.class)
    public static final class PointViewModelKeyProvider {
        @i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String viewModelKey() {
            // Must equal the key on bindViewModel and the class's real name, or the lookup finds
            // no binding.
            return "com.dorrivan.kream.ui.my.point.PointViewModel";
        }
    }
}
