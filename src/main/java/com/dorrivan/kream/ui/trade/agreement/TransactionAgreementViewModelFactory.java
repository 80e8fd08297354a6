package com.dorrivan.kream.ui.trade.agreement;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import analytics.AnalyticsLogger;

/**
 * Each get() builds a new view model and fetches the logger from the provider again.
 */
@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class TransactionAgreementViewModelFactory implements Factory<TransactionAgreementViewModel>{

    public final Provider<AnalyticsLogger> dependencyProvider;

    public TransactionAgreementViewModelFactory(Provider<AnalyticsLogger> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public TransactionAgreementViewModel get() {
        return newInstance(dependencyProvider.get());
    }

    public static TransactionAgreementViewModelFactory create(
            Provider<AnalyticsLogger> dependencyProvider) {
        return new TransactionAgreementViewModelFactory(dependencyProvider);
    }

    /**
     * Lets a caller that already holds a logger build the view model without a provider.
     */
    public static TransactionAgreementViewModel newInstance(AnalyticsLogger analyticsLogger) {
        return new TransactionAgreementViewModel(analyticsLogger);
    }
}
