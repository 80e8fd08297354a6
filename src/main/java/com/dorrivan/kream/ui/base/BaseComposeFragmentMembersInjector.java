/*
 * Sets BaseComposeFragment's authPreference and eventTracker fields. injectMembers asks each
 * provider for one value and hands it to the matching static helper, which writes the field
 * directly.
 */
package com.dorrivan.kream.ui.base;

import com.dorrivan.kream.prefs.AuthPreference;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.EventTracker;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseComposeFragmentMembersInjector implements MembersInjector<BaseComposeFragment> {
    public final Provider<AuthPreference> authPreferenceProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    public BaseComposeFragmentMembersInjector(Provider<AuthPreference> authPreferenceProvider,
                                               Provider<EventTracker> eventTrackerProvider) {
        this.authPreferenceProvider = authPreferenceProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(BaseComposeFragment instance) {
        // authPreference is written before eventTracker is fetched, so a failing eventTracker
        // provider leaves only authPreference set.
        injectAuthPreference(instance, authPreferenceProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector. The providers are not called until
     * injectMembers runs.
     */
    public static MembersInjector<BaseComposeFragment> create(
        Provider<AuthPreference> authPreferenceProvider,
        Provider<EventTracker> eventTrackerProvider) {
        return new BaseComposeFragmentMembersInjector(authPreferenceProvider, eventTrackerProvider);
    }

    /**
     * Each helper writes one field with no checks, so a null value is stored as is.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseComposeFragment.authPreference")
    public static void injectAuthPreference(BaseComposeFragment instance,
        AuthPreference authPreference) {
        instance.authPreference = authPreference;
    }

    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseComposeFragment.eventTracker")
    public static void injectEventTracker(BaseComposeFragment instance,
        EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
