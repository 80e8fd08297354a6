/*
 * Builds a ProductFeedFragment and fills the two members it gets from BaseFragment, an
 * AuthPreference and an EventTracker, through BaseFragmentMembersInjector. newInstance only calls
 * the no-argument constructor, so a fragment obtained from it alone has neither member set until
 * something injects it.
 */
package com.dorrivan.kream.ui.social.product;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFeedFragment_Factory implements Factory<ProductFeedFragment> {
    public final Provider<AuthPreference> preferencesProvider;
    public final Provider<EventTracker> serviceProvider;

    public ProductFeedFragment_Factory(
            Provider<AuthPreference> preferencesProvider,
            Provider<EventTracker> serviceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProductFeedFragment get() {
        // The fragment is constructed first and both members are written before get returns, so
        // callers never receive a half-filled instance.
        ProductFeedFragment instance = newInstance();
        BaseFragmentMembersInjector.injectAuthPreference(instance, preferencesProvider.get());
        BaseFragmentMembersInjector.injectEventTracker(instance, serviceProvider.get());
        return instance;
    }

    public static ProductFeedFragment_Factory create(
            Provider<AuthPreference> preferencesProvider,
            Provider<EventTracker> serviceProvider) {
        return new ProductFeedFragment_Factory(preferencesProvider, serviceProvider);
    }

    /**
     * Constructs the fragment without any injection.
     */
    public static ProductFeedFragment newInstance() {
        return new ProductFeedFragment();
    }
}
