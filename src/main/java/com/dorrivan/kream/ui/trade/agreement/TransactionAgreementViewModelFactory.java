package com.dorrivan.kream.ui.trade.agreement;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.t_2;

import or.c_2;

import analytics.AnalyticsLogger;

/**
 * Each get() builds a new view model and fetches the logger from the provider again.
 */
@QualifierMetadata
@dagger.internal.e_2
@t_2
public final class TransactionAgreementViewModelFactory implements Factory<TransactionAgreementViewModel>{

    public final c_2<AnalyticsLogger> dependencyProvider;

    public TransactionAgreementViewModelFactory(c_2<AnalyticsLogger> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public TransactionAgreementViewModel get() {
        return newInstance(dependencyProvider.get());
    }

    public static TransactionAgreementViewModelFactory create(
            c_2<AnalyticsLogger> dependencyProvider) {
        return new TransactionAgreementViewModelFactory(dependencyProvider);
    }

    /**
     * Lets a caller that already holds a logger build the view model without a provider.
     */
    public static TransactionAgreementViewModel newInstance(AnalyticsLogger analyticsLogger) {
        return new TransactionAgreementViewModel(analyticsLogger);
    }
}
