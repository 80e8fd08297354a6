/*
 * Fills an InAppWebFragment's injectable fields from three providers. injectMembers gets one value
 * from each provider per call. The prefs and client values go to BaseFragment_MembersInjector,
 * which sets the base-class fields, and then userAgent is set here. create is the static entry
 * that wires the three providers in.
 */
package com.dorrivan.kream.ui.setting.web;

import com.dorrivan.kream.di.Named;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import analytics.EventTracker;

import javax.inject.Provider;

@QualifierMetadata({"com.dorrivan.kream.di.Named"})
@DaggerGenerated
public final class InAppWebFragment_MembersInjector implements dagger.MembersInjector<InAppWebFragment> {
    public final Provider<AuthPreference> prefsProvider;

    public final Provider<EventTracker> clientProvider;

    // Supplies the string bound under the Named "user-agent" qualifier, as the annotation on
    // injectUserAgent declares.
    public final Provider<String> userAgentProvider;

    public InAppWebFragment_MembersInjector(Provider<AuthPreference> prefsProvider,
                                            Provider<EventTracker> clientProvider, Provider<String> userAgentProvider) {
        this.prefsProvider = prefsProvider;
        this.clientProvider = clientProvider;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public void injectMembers(InAppWebFragment instance) {
        // Base-class fields are filled before this class's own field, in the order of the
        // constructor's parameters.
        BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseFragment_MembersInjector.injectClient(instance, clientProvider.get());
        InAppWebFragment_MembersInjector.injectUserAgent(instance, userAgentProvider.get());
    }

    public static dagger.MembersInjector<InAppWebFragment> create(Provider<AuthPreference> prefsProvider,
                                                 Provider<EventTracker> clientProvider, Provider<String> userAgentProvider) {
        return new InAppWebFragment_MembersInjector(prefsProvider, clientProvider, userAgentProvider);
    }

    @InjectedFieldSignature("com.dorrivan.kream.ui.setting.web.InAppWebFragment.userAgent")
    @Named(
            value = "user-agent"
    )
    public static void injectUserAgent(InAppWebFragment instance, String userAgent) {
        // Assigns the field directly, so InAppWebFragment.userAgent has to stay visible from this
        // package.
        instance.userAgent = userAgent;
    }
}
