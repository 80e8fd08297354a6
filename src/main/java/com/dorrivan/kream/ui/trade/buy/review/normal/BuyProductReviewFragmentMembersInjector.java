/*
 * Fills BuyProductReviewFragment's injected fields from three providers. injectMembers first sets
 * the auth preference and event tracker through BaseComposeFragmentMembersInjector, which handles
 * the fields the fragment inherits. It then sets the fragment's own helpGuideManager field. Each
 * call asks every provider again, so the instance gets whatever the providers return at that
 * moment.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.util.HelpGuideManager;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BuyProductReviewFragmentMembersInjector implements MembersInjector<BuyProductReviewFragment> {
    /**
     * Consumed through the base-class injector, not through a setter in this class.
     */
    public final Provider<AuthPreference> prefsProvider;

    public final Provider<EventTracker> trackerProvider;

    public final Provider<HelpGuideManager> helpGuideManagerProvider;

    public BuyProductReviewFragmentMembersInjector(Provider<AuthPreference> prefsProvider,
                                                   Provider<EventTracker> trackerProvider,
                                                   Provider<HelpGuideManager> helpGuideManagerProvider) {
        this.prefsProvider = prefsProvider;
        this.trackerProvider = trackerProvider;
        this.helpGuideManagerProvider = helpGuideManagerProvider;
    }

    public static MembersInjector<BuyProductReviewFragment> create(
            Provider<AuthPreference> prefsProvider, Provider<EventTracker> trackerProvider,
            Provider<HelpGuideManager> helpGuideManagerProvider) {
        return new BuyProductReviewFragmentMembersInjector(prefsProvider, trackerProvider, helpGuideManagerProvider);
    }

    @Override
    public void injectMembers(BuyProductReviewFragment instance) {
        // Inherited fields are set before the subclass's own field. If a provider throws, the
        // fields after it stay unset.
        BaseComposeFragmentMembersInjector.injectAuthPreference(instance, prefsProvider.get());
        BaseComposeFragmentMembersInjector.injectEventTracker(instance, trackerProvider.get());
        injectHelpGuideManager(instance, helpGuideManagerProvider.get());
    }

    /**
     * Public and static so this one field can be set without running the whole injector. It
     * assigns the value as given, with no null check.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragment.helpGuideManager")
    public static void injectHelpGuideManager(BuyProductReviewFragment instance,
                                              HelpGuideManager helpGuideManager) {
        instance.helpGuideManager = helpGuideManager;
    }
}
