/*
 * Dagger members injector that fills a SellProductCompleteFragment from three providers. The auth
 * preference and event tracker are set through the base fragment's injector helpers, and the
 * in-app review launcher is assigned directly on the fragment. Every injectMembers call asks each
 * provider for a value. Whether those values are shared between fragments depends on how the
 * providers are bound, not on this class.
 */
package com.dorrivan.kream.ui.trade.sell.complete;

import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.util.InAppReviewLauncher;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SellProductCompleteFragmentMembersInjector implements MembersInjector<SellProductCompleteFragment> {
  public final Provider<AuthPreference> authPreferenceProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<InAppReviewLauncher> inAppReviewLauncherProvider;

  public SellProductCompleteFragmentMembersInjector(
      Provider<AuthPreference> authPreferenceProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<InAppReviewLauncher> inAppReviewLauncherProvider) {
    this.authPreferenceProvider = authPreferenceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.inAppReviewLauncherProvider = inAppReviewLauncherProvider;
  }

  /**
   * Takes the same argument order as the constructor. It caches nothing: each call returns a new
   * injector.
   */
  public static MembersInjector<SellProductCompleteFragment> create(
      Provider<AuthPreference> authPreferenceProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<InAppReviewLauncher> inAppReviewLauncherProvider) {
    return new SellProductCompleteFragmentMembersInjector(authPreferenceProvider, eventTrackerProvider, inAppReviewLauncherProvider);
  }

  @Override
  public void injectMembers(SellProductCompleteFragment instance) {
    // The two members declared on the base class go through BaseComposeFragmentMembersInjector;
    // only the fragment's own field is set by this class.
    BaseComposeFragmentMembersInjector.injectAuthPreference(instance, authPreferenceProvider.get());
    BaseComposeFragmentMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectInAppReviewLauncher(instance, inAppReviewLauncherProvider.get());
  }

  /**
   * The annotation names the exact field this setter fills. The field must stay reachable from
   * this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragment.inAppReviewLauncher")
  public static void injectInAppReviewLauncher(SellProductCompleteFragment instance,
      InAppReviewLauncher inAppReviewLauncher) {
    instance.inAppReviewLauncher = inAppReviewLauncher;
  }
}
