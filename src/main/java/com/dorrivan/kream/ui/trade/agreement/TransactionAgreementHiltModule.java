package com.dorrivan.kream.ui.trade.agreement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Registers the view model in Hilt's view model map under its fully qualified class name.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = TransactionAgreementViewModel.class)
public final class TransactionAgreementHiltModule {

    @Module
    @dagger.hilt.InstallIn(rp.f_2.class)
    public abstract static class TransactionAgreementBindingModule {
        @np.a_2
        @dagger.multibindings.IntoMap
        @tq.h_2("com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TransactionAgreementViewModel vm);
    }

    @Module
    @dagger.hilt.InstallIn(rp.b_2.class)
    public static final class TransactionAgreementKeyModule {
        @Provides
        @tq.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay identical to the key string on bindViewModel above; the two are matched by
            // text.
            return "com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel";
        }

    }
}
