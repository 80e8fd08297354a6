/*
 * Fills FindPostalCodeFragment's injected fields from three providers. AuthPreference and
 * EventTracker are handed to BaseFragmentMembersInjector's setters for the base-class fields, and
 * the String bound under Named("user-agent") is written straight into userAgent. Every
 * injectMembers call reads each provider once.
 */
package com.dorrivan.kream.ui.setting.address;

import com.dorrivan.kream.di.Named;

import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dorrivan.kream.prefs.AuthPreference;

import analytics.EventTracker;

@QualifierMetadata("com.dorrivan.kream.di.Named")
@DaggerGenerated
public final class FindPostalCodeFragmentMembersInjector implements MembersInjector<FindPostalCodeFragment> {
  public final Provider<AuthPreference> authPreferenceProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  /**
   * Must supply the Named("user-agent") String that injectUserAgent's qualifier declares.
   */
  public final Provider<String> userAgentProvider;

  public FindPostalCodeFragmentMembersInjector(Provider<AuthPreference> authPreferenceProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<String> userAgentProvider) {
    this.authPreferenceProvider = authPreferenceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public void injectMembers(FindPostalCodeFragment instance) {
    // Base-class fields are set through the base injector's static setters, so this class only
    // owns the userAgent assignment.
    BaseFragmentMembersInjector.injectAuthPreference(instance, authPreferenceProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
  }

  public static MembersInjector<FindPostalCodeFragment> create(
      Provider<AuthPreference> authPreferenceProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<String> userAgentProvider) {
    return new FindPostalCodeFragmentMembersInjector(authPreferenceProvider, eventTrackerProvider, userAgentProvider);
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.setting.address.FindPostalCodeFragment.userAgent")
  @Named("user-agent")
  public static void injectUserAgent(FindPostalCodeFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }
}
