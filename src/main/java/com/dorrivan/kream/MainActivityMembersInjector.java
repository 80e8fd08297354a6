/*
 * Fills MainActivity's injected deep-link field from a provider. create wraps the provider in an
 * injector, and injectMembers asks the provider for a value on each call and passes it to the
 * static setter, which can also be called directly with a value already in hand.
 */
package com.dorrivan.kream;

import analytics.DeepLinkHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes MainActivity.deepLinkTracker after construction; BaseActivity's own field is written by
 * BaseActivityMembersInjector.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    public final Provider<DeepLinkHandler> deepLinkTrackerProvider;

    public MainActivityMembersInjector(Provider<DeepLinkHandler> deepLinkTrackerProvider) {
        this.deepLinkTrackerProvider = deepLinkTrackerProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A fresh get() runs on every injection, so the provider decides whether activities share
        // one handler.
        injectDeepLinkTracker(instance, deepLinkTrackerProvider.get());
    }

    public static MembersInjector<MainActivity> create(Provider<DeepLinkHandler> deepLinkTrackerProvider) {
        return new MainActivityMembersInjector(deepLinkTrackerProvider);
    }

    /**
     * The setter writes the field directly, so MainActivity's field must stay visible to this
     * package.
     */
    @InjectedFieldSignature("com.dorrivan.kream.MainActivity.deepLinkTracker")
    public static void injectDeepLinkTracker(MainActivity instance, DeepLinkHandler deepLinkTracker) {
        instance.deepLinkTracker = deepLinkTracker;
    }
}
