package com.dorrivan.kream.ui.account.invalid;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;

import pp.e_2;

import tq.d_2;

/**
 * KeyModule's string and BindModule's map key are the same class name. Changing one without the
 * other breaks the pairing.
 */
@dq.a_2(topLevelClass = InvalidUserViewModel.class)
public final class InvalidUserViewModel_HiltModules {
    @h_2
    @e_2(
            value = {rp.b_2.class}
    )
    public static final class KeyModule {
        @np.i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel";
        }
    }

    @h_2
    @e_2(
            value = {rp.f_2.class}
    )
    public static abstract class BindModule {
        @np.a_2
        @d_2
        @tq.h_2(value = "com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(InvalidUserViewModel invalidUserViewModel);
    }
}
