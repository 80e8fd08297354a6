/*
 * Fills the injectable fields of BuyBrandProductReviewFragment from three providers stored at
 * construction. injectMembers reads each provider at call time. It hands the auth preference and
 * event tracker to the base class's static helpers, since those fields sit on BaseComposeFragment,
 * and sets the help guide manager itself.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.util.HelpGuideManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.EventTracker;

@DaggerGenerated
@QualifierMetadata
public final class BuyBrandProductReviewFragmentMembersInjector implements MembersInjector<BuyBrandProductReviewFragment> {
  /**
   * Supplies the AuthPreference written into the base class field.
   */
  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the EventTracker written into the base class field.
   */
  public final Provider<EventTracker> sessionManagerProvider;

  public final Provider<HelpGuideManager> helpGuideManagerProvider;

  public BuyBrandProductReviewFragmentMembersInjector(Provider<AuthPreference> prefsProvider,
      Provider<EventTracker> sessionManagerProvider,
      Provider<HelpGuideManager> helpGuideManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.helpGuideManagerProvider = helpGuideManagerProvider;
  }

  public static MembersInjector<BuyBrandProductReviewFragment> create(
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> sessionManagerProvider,
      Provider<HelpGuideManager> helpGuideManagerProvider) {
    return new BuyBrandProductReviewFragmentMembersInjector(prefsProvider, sessionManagerProvider, helpGuideManagerProvider);
  }

  @Override
  public void injectMembers(BuyBrandProductReviewFragment instance) {
    // Providers are read here rather than in the constructor, so building the injector requests no
    // values; base class fields are filled before the fragment's own field.
    BaseComposeFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseComposeFragmentMembersInjector.injectEventTracker(instance, sessionManagerProvider.get());
    injectHelpGuideManager(instance, helpGuideManagerProvider.get());
  }

  /**
   * Assigns the field directly, so helpGuideManager on the fragment must stay visible to this
   * package; the annotation records which field this method fills.
   */
  @dagger.internal.InjectedFieldSignature("com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragment.helpGuideManager")
  public static void injectHelpGuideManager(BuyBrandProductReviewFragment instance,
      HelpGuideManager helpGuideManager) {
    instance.helpGuideManager = helpGuideManager;
  }
}
