package com.dorrivan.kream.ui.account.login;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import analytics.AnalyticsLogger;

import com.dorrivan.kream.di.Named;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.dorrivan.kream.di.Named")
public final class AppleLoginFragment_MembersInjector implements np.g_2<AppleLoginFragment> {
    public final or.c_2<AuthPreference> preferencesProvider;

    public final or.c_2<AnalyticsLogger> networkProvider;

    public final or.c_2<String> userAgentProvider;

    public AppleLoginFragment_MembersInjector(or.c_2<AuthPreference> preferencesProvider,
                                              or.c_2<AnalyticsLogger> networkProvider,
                                              or.c_2<String> userAgentProvider) {
        this.preferencesProvider = preferencesProvider;
        this.networkProvider = networkProvider;
        this.userAgentProvider = userAgentProvider;
    }

    public static np.g_2<AppleLoginFragment> create(
            or.c_2<AuthPreference> preferencesProvider,
            or.c_2<AnalyticsLogger> networkProvider,
            or.c_2<String> userAgentProvider) {
        return new AppleLoginFragment_MembersInjector(preferencesProvider, networkProvider, userAgentProvider);
    }

    /**
     * The user-agent qualifier picks which String binding fills userAgent.
     */
    @Named("user-agent")
    @dagger.internal.InjectedFieldSignature("com.dorrivan.kream.ui.account.login.AppleLoginFragment.userAgent")
    public static void injectUserAgent(AppleLoginFragment instance, String userAgent) {
        instance.userAgent = userAgent;
    }

    @Override
    public void injectMembers(AppleLoginFragment instance) {
        BaseFragmentMembersInjector.injectAuthPreference(instance, preferencesProvider.get());
        // networkProvider supplies the AnalyticsLogger passed to injectEventTracker.
        BaseFragmentMembersInjector.injectEventTracker(instance, networkProvider.get());
        injectUserAgent(instance, userAgentProvider.get());
    }
}
