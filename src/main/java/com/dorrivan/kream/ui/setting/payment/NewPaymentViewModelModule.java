package com.dorrivan.kream.ui.setting.payment;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.i_2;

@dq.a_2(
    topLevelClass = NewPaymentViewModel.class
)
public final class NewPaymentViewModelModule {
    @np.h_2
    @pp.e_2(rp.b_2.class)
    public static final class NewPaymentViewModelKey {
        @i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Same string as the map key on bindViewModel below. Both must change together if the
            // class moves.
            return "com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel";
        }
    }

    @np.h_2
    @pp.e_2(rp.f_2.class)
    public static abstract class NewPaymentViewModelBinds {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NewPaymentViewModel viewModel);
    }
}
