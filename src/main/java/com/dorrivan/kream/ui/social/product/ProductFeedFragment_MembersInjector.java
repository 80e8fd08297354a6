/*
 * Injects a ProductFeedFragment that already exists with the AuthPreference and EventTracker
 * members declared in BaseFragment, handing both writes to BaseFragmentMembersInjector. It never
 * constructs the fragment, so it suits instances the framework has already created.
 */
package com.dorrivan.kream.ui.social.product;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ProductFeedFragment_MembersInjector implements MembersInjector<ProductFeedFragment> {
    public final Provider<AuthPreference> preferencesProvider;
    public final Provider<EventTracker> serviceProvider;

    public ProductFeedFragment_MembersInjector(
            Provider<AuthPreference> preferencesProvider,
            Provider<EventTracker> serviceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<ProductFeedFragment> create(
            Provider<AuthPreference> preferencesProvider,
            Provider<EventTracker> serviceProvider) {
        return new ProductFeedFragment_MembersInjector(preferencesProvider, serviceProvider);
    }

    @Override
    public void injectMembers(ProductFeedFragment instance) {
        // Each call draws a new value from each provider, so injecting the same fragment twice
        // overwrites both members with whatever the providers return then.
        BaseFragmentMembersInjector.injectAuthPreference(instance, preferencesProvider.get());
        BaseFragmentMembersInjector.injectEventTracker(instance, serviceProvider.get());
    }
}
