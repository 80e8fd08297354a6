/*
 * Creates TransactionAgreementViewModel instances for Dagger: each get() pulls an EventTracker
 * from the provider and passes it to the view model's constructor through newInstance(), which can
 * also be called directly with a tracker already at hand. create() wraps the given provider in a
 * new factory rather than sharing one instance.
 */
package com.dorrivan.kream.ui.trade.agreement;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import analytics.EventTracker;

@QualifierMetadata
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class TransactionAgreementViewModelFactory implements Factory<TransactionAgreementViewModel>{

    public final Provider<EventTracker> dependencyProvider;

    public TransactionAgreementViewModelFactory(Provider<EventTracker> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public TransactionAgreementViewModel get() {
        // The tracker is fetched on each call, so whether view models share one tracker depends on
        // how EventTracker is bound, not on this factory.
        return newInstance(dependencyProvider.get());
    }

    public static TransactionAgreementViewModelFactory create(
            Provider<EventTracker> dependencyProvider) {
        return new TransactionAgreementViewModelFactory(dependencyProvider);
    }

    public static TransactionAgreementViewModel newInstance(EventTracker analyticsLogger) {
        return new TransactionAgreementViewModel(analyticsLogger);
    }
}
