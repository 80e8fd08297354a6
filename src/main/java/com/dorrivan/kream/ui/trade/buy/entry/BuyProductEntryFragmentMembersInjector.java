/*
 * Fills a BuyProductEntryFragment's injected fields. Two inherited fields are set through
 * BaseFragmentMembersInjector, and the fragment's own helpGuideManager field is set directly. Each
 * injectMembers call pulls one value from each provider, in a fixed order.
 */
package com.dorrivan.kream.ui.trade.buy.entry;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;
import com.dorrivan.kream.util.HelpGuideManager;

import analytics.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyProductEntryFragmentMembersInjector implements MembersInjector<BuyProductEntryFragment> {
  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the EventTracker that is passed to the base class.
   */
  public final Provider<EventTracker> sessionProvider;

  public final Provider<HelpGuideManager> helpGuideManagerProvider;

  public BuyProductEntryFragmentMembersInjector(Provider<AuthPreference> prefsProvider,
      Provider<EventTracker> sessionProvider,
      Provider<HelpGuideManager> helpGuideManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.sessionProvider = sessionProvider;
    this.helpGuideManagerProvider = helpGuideManagerProvider;
  }

  /**
   * Static factory for wiring; it does the same as the constructor.
   */
  public static MembersInjector<BuyProductEntryFragment> create(
      Provider<AuthPreference> prefsProvider, Provider<EventTracker> sessionProvider,
      Provider<HelpGuideManager> helpGuideManagerProvider) {
    return new BuyProductEntryFragmentMembersInjector(prefsProvider, sessionProvider, helpGuideManagerProvider);
  }

  @Override
  public void injectMembers(BuyProductEntryFragment instance) {
    // Base-class fields are set first, then the subclass field. Each get may return a fresh or a
    // scoped instance, depending on how that type is bound.
    BaseFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
    BaseFragmentMembersInjector.injectEventTracker(instance, sessionProvider.get());
    injectHelpGuideManager(instance, helpGuideManagerProvider.get());
  }

  /**
   * Writes the field directly, so helpGuideManager must stay non-private in the fragment. The
   * annotation records which field this targets.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragment.helpGuideManager")
  public static void injectHelpGuideManager(BuyProductEntryFragment instance,
      HelpGuideManager helpGuideManager) {
    instance.helpGuideManager = helpGuideManager;
  }
}
