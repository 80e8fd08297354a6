package com.dorrivan.kream.ui.trade.buy.complete;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.util.InAppReviewLauncher;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.s_2;

import np.g_2;

@e_2
@s_2
public final class BuyProductCompleteFragment_MembersInjector implements g_2<BuyProductCompleteFragment> {
  public final or.c_2<AuthPreference> prefsProvider;

  public final or.c_2<va.g_2> analyticsProvider;

  public final or.c_2<InAppReviewLauncher> inAppReviewLauncherProvider;

  public BuyProductCompleteFragment_MembersInjector(or.c_2<AuthPreference> prefsProvider,
      or.c_2<va.g_2> analyticsProvider,
      or.c_2<InAppReviewLauncher> inAppReviewLauncherProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.inAppReviewLauncherProvider = inAppReviewLauncherProvider;
  }

  public static g_2<BuyProductCompleteFragment> create(
      or.c_2<AuthPreference> prefsProvider, or.c_2<va.g_2> analyticsProvider,
      or.c_2<InAppReviewLauncher> inAppReviewLauncherProvider) {
    return new BuyProductCompleteFragment_MembersInjector(prefsProvider, analyticsProvider, inAppReviewLauncherProvider);
  }

  @Override
  public void injectMembers(BuyProductCompleteFragment instance) {
    // Base-class fields are set before the subclass field. Each provider is read once per
    // injectMembers call.
    BaseComposeFragmentMembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseComposeFragmentMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectInAppReviewLauncher(instance, inAppReviewLauncherProvider.get());
  }

  @j_2("com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment.inAppReviewLauncher")
  public static void injectInAppReviewLauncher(BuyProductCompleteFragment instance,
      InAppReviewLauncher inAppReviewLauncher) {
    // Assigns the field directly, so inAppReviewLauncher must stay visible to this package.
    instance.inAppReviewLauncher = inAppReviewLauncher;
  }
}
