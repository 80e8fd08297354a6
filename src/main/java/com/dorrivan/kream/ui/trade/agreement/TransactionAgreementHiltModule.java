package com.dorrivan.kream.ui.trade.agreement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import np.h_2;
import np.i_2;

/**
 * Registers the view model in Hilt's view model map under its fully qualified class name.
 */
@dq.a_2(topLevelClass = TransactionAgreementViewModel.class)
public final class TransactionAgreementHiltModule {

    @h_2
    @pp.e_2(rp.f_2.class)
    public abstract static class TransactionAgreementBindingModule {
        @np.a_2
        @tq.d_2
        @tq.h_2("com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TransactionAgreementViewModel vm);
    }

    @h_2
    @pp.e_2(rp.b_2.class)
    public static final class TransactionAgreementKeyModule {
        @i_2
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay identical to the key string on bindViewModel above; the two are matched by
            // text.
            return "com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel";
        }

    }
}
