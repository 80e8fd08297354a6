package com.dorrivan.kream.ui.account.find;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import pp.e_2;

/**
 * KeyModule's string and BindModule's map key are the same class name. Changing one without the
 * other breaks the pairing.
 */
@dq.a_2(topLevelClass = FindPasswordViewModel.class)
public final class FindPasswordViewModel_HiltModules {
    @np.h_2
    @e_2(
            value = {rp.b_2.class}
    )
    public static final class KeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.dorrivan.kream.ui.account.find.FindPasswordViewModel";
        }
    }

    @np.h_2
    @e_2(
            value = {rp.f_2.class}
    )
    public static abstract class BindModule {
        @np.a_2
        @tq.d_2
        @tq.h_2(value = "com.dorrivan.kream.ui.account.find.FindPasswordViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(FindPasswordViewModel findPasswordViewModel);
    }
}
