package com.dorrivan.kream.ui.setting.address;

import com.dorrivan.kream.di.Named;

import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import np.g_2;

import or.c_2;

import com.dorrivan.kream.prefs.AuthPreference;

import analytics.AnalyticsLogger;

/**
 * Fills the base-fragment fields first, then userAgent. Each value is read from its provider at
 * injection time, not when this injector is built.
 */
@QualifierMetadata("com.dorrivan.kream.di.Named")
@DaggerGenerated
public final class FindPostalCodeFragmentMembersInjector implements g_2<FindPostalCodeFragment> {
  public final c_2<AuthPreference> authPreferenceProvider;

  public final c_2<AnalyticsLogger> eventTrackerProvider;

  /**
   * Must supply the string qualified as Named("user-agent"), matching the qualifier on
   * injectUserAgent.
   */
  public final c_2<String> userAgentProvider;

  public FindPostalCodeFragmentMembersInjector(c_2<AuthPreference> authPreferenceProvider,
      c_2<AnalyticsLogger> eventTrackerProvider, c_2<String> userAgentProvider) {
    this.authPreferenceProvider = authPreferenceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public void injectMembers(FindPostalCodeFragment instance) {
    BaseFragmentMembersInjector.injectAuthPreference(instance, authPreferenceProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
  }

  public static g_2<FindPostalCodeFragment> create(
      c_2<AuthPreference> authPreferenceProvider,
      c_2<AnalyticsLogger> eventTrackerProvider, c_2<String> userAgentProvider) {
    return new FindPostalCodeFragmentMembersInjector(authPreferenceProvider, eventTrackerProvider, userAgentProvider);
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.setting.address.FindPostalCodeFragment.userAgent")
  @Named("user-agent")
  public static void injectUserAgent(FindPostalCodeFragment instance, String userAgent) {
    // Writes the field directly from this class, so userAgent in FindPostalCodeFragment must stay
    // visible within this package.
    instance.userAgent = userAgent;
  }
}
