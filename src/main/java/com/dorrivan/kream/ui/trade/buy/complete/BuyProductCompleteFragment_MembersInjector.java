/*
 * Sets the injected fields of a BuyProductCompleteFragment from three providers. injectMembers
 * first fills the base fragment's auth preference and event tracker through
 * BaseComposeFragmentMembersInjector. It then sets the fragment's own inAppReviewLauncher through
 * the static injectInAppReviewLauncher. create does nothing but build a new injector around the
 * providers.
 */
package com.dorrivan.kream.ui.trade.buy.complete;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.util.InAppReviewLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class BuyProductCompleteFragment_MembersInjector implements MembersInjector<BuyProductCompleteFragment> {
  /**
   * Each provider is asked once per injectMembers call, so injecting two fragments makes two
   * requests.
   */
  public final javax.inject.Provider<AuthPreference> prefsProvider;

  public final javax.inject.Provider<analytics.EventTracker> analyticsProvider;

  public final javax.inject.Provider<InAppReviewLauncher> inAppReviewLauncherProvider;

  public BuyProductCompleteFragment_MembersInjector(javax.inject.Provider<AuthPreference> prefsProvider,
      javax.inject.Provider<analytics.EventTracker> analyticsProvider,
      javax.inject.Provider<InAppReviewLauncher> inAppReviewLauncherProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.inAppReviewLauncherProvider = inAppReviewLauncherProvider;
  }

  public static MembersInjector<BuyProductCompleteFragment> create(
      javax.inject.Provider<AuthPreference> prefsProvider, javax.inject.Provider<analytics.EventTracker> analyticsProvider,
      javax.inject.Provider<InAppReviewLauncher> inAppReviewLauncherProvider) {
    return new BuyProductCompleteFragment_MembersInjector(prefsProvider, analyticsProvider, inAppReviewLauncherProvider);
  }

  @Override
  public void injectMembers(BuyProductCompleteFragment instance) {
    // Base-class fields are set first, in the same order as the providers were passed in.
    BaseComposeFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseComposeFragmentMembersInjector.injectEventTracker(instance, analyticsProvider.get());
    injectInAppReviewLauncher(instance, inAppReviewLauncherProvider.get());
  }

  /**
   * Names the fully qualified field that this setter writes. The assignment is direct, so the
   * field must be visible from this package.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment.inAppReviewLauncher")
  public static void injectInAppReviewLauncher(BuyProductCompleteFragment instance,
      InAppReviewLauncher inAppReviewLauncher) {
    instance.inAppReviewLauncher = inAppReviewLauncher;
  }
}
