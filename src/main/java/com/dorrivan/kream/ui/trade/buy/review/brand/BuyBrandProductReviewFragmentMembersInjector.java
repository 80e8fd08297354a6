package com.dorrivan.kream.ui.trade.buy.review.brand;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.util.HelpGuideManager;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

import analytics.AnalyticsLogger;

@e_2
@s_2
public final class BuyBrandProductReviewFragmentMembersInjector implements g_2<BuyBrandProductReviewFragment> {
  public final c_2<AuthPreference> prefsProvider;

  public final c_2<AnalyticsLogger> sessionManagerProvider;

  public final c_2<HelpGuideManager> helpGuideManagerProvider;

  public BuyBrandProductReviewFragmentMembersInjector(c_2<AuthPreference> prefsProvider,
      c_2<AnalyticsLogger> sessionManagerProvider,
      c_2<HelpGuideManager> helpGuideManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.helpGuideManagerProvider = helpGuideManagerProvider;
  }

  public static g_2<BuyBrandProductReviewFragment> create(
      c_2<AuthPreference> prefsProvider, c_2<AnalyticsLogger> sessionManagerProvider,
      c_2<HelpGuideManager> helpGuideManagerProvider) {
    return new BuyBrandProductReviewFragmentMembersInjector(prefsProvider, sessionManagerProvider, helpGuideManagerProvider);
  }

  @Override
  public void injectMembers(BuyBrandProductReviewFragment instance) {
    // Each provider is read once per injectMembers call, in this order.
    BaseComposeFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseComposeFragmentMembersInjector.injectEventTracker(instance, sessionManagerProvider.get());
    injectHelpGuideManager(instance, helpGuideManagerProvider.get());
  }

  /**
   * The string names the field this method writes, so keep it in step if the field is renamed.
   */
  @dagger.internal.j_2("com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragment.helpGuideManager")
  public static void injectHelpGuideManager(BuyBrandProductReviewFragment instance,
      HelpGuideManager helpGuideManager) {
    // Writes the field directly, so helpGuideManager must stay visible to this package.
    instance.helpGuideManager = helpGuideManager;
  }
}
