/*
 * Dagger members injector for NewPaymentFragment. injectMembers pulls one value from each of three
 * providers and writes them into the fragment. The auth preference and event tracker go through
 * the base fragment's injector, and the user-agent string is set by this class.
 */
package com.dorrivan.kream.ui.setting.payment;

import com.dorrivan.kream.di.Named;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import com.dorrivan.kream.prefs.AuthPreference;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("com.dorrivan.kream.di.Named")
public final class NewPaymentFragment_MembersInjector implements dagger.MembersInjector<NewPaymentFragment> {
  public final javax.inject.Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the EventTracker written into the base fragment's event tracker field.
   */
  public final javax.inject.Provider<EventTracker> servicesProvider;

  public final javax.inject.Provider<String> userAgentProvider;

  public NewPaymentFragment_MembersInjector(javax.inject.Provider<AuthPreference> prefsProvider,
      javax.inject.Provider<EventTracker> servicesProvider, javax.inject.Provider<String> userAgentProvider) {
    this.prefsProvider = prefsProvider;
    this.servicesProvider = servicesProvider;
    this.userAgentProvider = userAgentProvider;
  }

  public static dagger.MembersInjector<NewPaymentFragment> create(
      javax.inject.Provider<AuthPreference> prefsProvider, javax.inject.Provider<EventTracker> servicesProvider,
      javax.inject.Provider<String> userAgentProvider) {
    return new NewPaymentFragment_MembersInjector(prefsProvider, servicesProvider, userAgentProvider);
  }

  @Override
  public void injectMembers(NewPaymentFragment instance) {
    // Base-class fields are filled before the fragment's own field, in the order auth preference,
    // event tracker, user agent.
    BaseFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, servicesProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
  }

  /**
   * Assigns the field directly, so userAgent must stay accessible from this package. The
   * Named("user-agent") qualifier picks which String binding is supplied.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.setting.payment.NewPaymentFragment.userAgent")
  @Named("user-agent")
  public static void injectUserAgent(NewPaymentFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }
}
