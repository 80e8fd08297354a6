/*
 * Fills a PurchasePaymentFragment's injected fields. AuthPreference and EventTracker go through
 * BaseFragmentMembersInjector into the base class, and the user-agent string is written straight
 * to the fragment. One injectMembers call takes one value from each provider.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

import javax.inject.Named;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import analytics.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.dorrivan.kream.di.Named")
@DaggerGenerated
public final class PurchasePaymentFragmentMembersInjector implements MembersInjector<PurchasePaymentFragment> {
  public final Provider<AuthPreference> prefsProvider;

  public final Provider<EventTracker> sessionProvider;

  /**
   * A plain String, so the binding is selected by the user-agent name qualifier rather than by
   * type alone.
   */
  public final Provider<String> userAgentProvider;

  public PurchasePaymentFragmentMembersInjector(Provider<AuthPreference> prefsProvider,
      Provider<EventTracker> sessionProvider, Provider<String> userAgentProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.userAgentProvider = userAgentProvider;
  }

  /**
   * Does the same as the constructor; offered for wiring code.
   */
  public static MembersInjector<PurchasePaymentFragment> create(
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> sessionProvider,
      Provider<String> userAgentProvider) {
    return new PurchasePaymentFragmentMembersInjector(prefsProvider, sessionProvider, userAgentProvider);
  }

  @Override
  public void injectMembers(PurchasePaymentFragment instance) {
    // Inherited fields are set first, then the fragment's own field.
    BaseFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, sessionProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
  }

  /**
   * Writes the field directly, so userAgent must stay non-private; the annotation names the exact
   * field.
   */
  @Named("user-agent")
  @InjectedFieldSignature("com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragment.userAgent")
  public static void injectUserAgent(PurchasePaymentFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }
}
