/*
 * Fills an AppleLoginFragment's injected fields from three providers. The auth preference and
 * event tracker go through the base fragment's injector helpers, while the user-agent string is
 * written straight onto the fragment. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.dorrivan.kream.ui.account.login;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import analytics.EventTracker;

import javax.inject.Named;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.dorrivan.kream.di.Named")
public final class AppleLoginFragment_MembersInjector implements dagger.MembersInjector<AppleLoginFragment> {
    public final javax.inject.Provider<AuthPreference> preferencesProvider;

    public final javax.inject.Provider<EventTracker> networkProvider;

    public final javax.inject.Provider<String> userAgentProvider;

    public AppleLoginFragment_MembersInjector(javax.inject.Provider<AuthPreference> preferencesProvider,
                                              javax.inject.Provider<EventTracker> networkProvider,
                                              javax.inject.Provider<String> userAgentProvider) {
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.userAgentProvider = userAgentProvider;
    }

    /**
     * Generated components call this factory; it only stores the providers and resolves nothing
     * until injectMembers runs.
     */
    public static dagger.MembersInjector<AppleLoginFragment> create(
            javax.inject.Provider<AuthPreference> preferencesProvider,
            javax.inject.Provider<EventTracker> networkProvider,
            javax.inject.Provider<String> userAgentProvider) {
        return new AppleLoginFragment_MembersInjector(preferencesProvider, networkProvider, userAgentProvider);
    }

    @Named("user-agent")
    @dagger.internal.InjectedFieldSignature("com.dorrivan.kream.ui.account.login.AppleLoginFragment.userAgent")
    public static void injectUserAgent(AppleLoginFragment instance, String userAgent) {
        instance.userAgent = userAgent;
    }

    @Override
    public void injectMembers(AppleLoginFragment instance) {
        // Base-class fields are filled first, then the subclass's own userAgent field.
        BaseFragmentMembersInjector.injectAuthPreference(instance, preferencesProvider.get());
        // networkProvider supplies the EventTracker passed to injectEventTracker.
        BaseFragmentMembersInjector.injectEventTracker(instance, networkProvider.get());
        injectUserAgent(instance, userAgentProvider.get());
    }
}
