/*
 * Fills three fields of BaseComposeActivity from their providers: apiSettingPreference,
 * authPreference and eventTracker. injectMembers fetches one value from each provider and assigns
 * it through a static helper for that field. The helpers can also be called alone to set a single
 * field.
 */
package com.dorrivan.kream.ui.base;

import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.prefs.AuthPreference;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.EventTracker;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseComposeActivityMembersInjector implements MembersInjector<BaseComposeActivity> {
    public final Provider<ApiSettingPreference> apiSettingPreferenceProvider;

    public final Provider<AuthPreference> authPreferenceProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    /**
     * Keeps the providers uncalled. Values are fetched only when injectMembers runs.
     */
    public BaseComposeActivityMembersInjector(Provider<ApiSettingPreference> apiSettingPreferenceProvider,
                                               Provider<AuthPreference> authPreferenceProvider, Provider<EventTracker> eventTrackerProvider) {
        this.apiSettingPreferenceProvider = apiSettingPreferenceProvider;
        this.authPreferenceProvider = authPreferenceProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(BaseComposeActivity instance) {
        // Fields are set in this order, and each provider is called once per injection. A provider
        // that throws leaves the later fields unset.
        injectApiSettingPreference(instance, apiSettingPreferenceProvider.get());
        injectAuthPreference(instance, authPreferenceProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    /**
     * Same as the constructor, but returned as MembersInjector so callers depend only on the
     * interface.
     */
    public static MembersInjector<BaseComposeActivity> create(
        Provider<ApiSettingPreference> apiSettingPreferenceProvider,
        Provider<AuthPreference> authPreferenceProvider,
        Provider<EventTracker> eventTrackerProvider) {
        return new BaseComposeActivityMembersInjector(apiSettingPreferenceProvider, authPreferenceProvider, eventTrackerProvider);
    }

    /**
     * Writes the field directly with no checks, so the field must be reachable from this package.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseComposeActivity.apiSettingPreference")
    public static void injectApiSettingPreference(BaseComposeActivity instance,
        ApiSettingPreference apiSettingPreference) {
        instance.apiSettingPreference = apiSettingPreference;
    }

    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseComposeActivity.authPreference")
    public static void injectAuthPreference(BaseComposeActivity instance,
        AuthPreference authPreference) {
        instance.authPreference = authPreference;
    }

    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseComposeActivity.eventTracker")
    public static void injectEventTracker(BaseComposeActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
