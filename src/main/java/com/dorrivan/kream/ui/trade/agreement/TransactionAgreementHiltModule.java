/*
 * Registers TransactionAgreementViewModel with Hilt's ViewModel lookup in two parts. A binding
 * module in the ViewModel component puts the view model into a map under its class-name string,
 * and a key module in the activity-retained component adds the same string to a key set. The two
 * strings name one entry, so they must match exactly.
 */
package com.dorrivan.kream.ui.trade.agreement;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TransactionAgreementViewModel.class)
public final class TransactionAgreementHiltModule {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class TransactionAgreementBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TransactionAgreementViewModel vm);
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class TransactionAgreementKeyModule {
        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Same string as the StringKey on bindViewModel; moving or renaming the class means
            // updating both.
            return "com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel";
        }

    }
}
