package com.dorrivan.kream.ui.setting.payment;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NewPaymentViewModel.class
)
public final class NewPaymentViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class NewPaymentViewModelKey {
        @Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Same string as the map key on bindViewModel below. Both must change together if the
            // class moves.
            return "com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public static abstract class NewPaymentViewModelBinds {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(NewPaymentViewModel viewModel);
    }
}
