/*
 * Fills the injected fields of an IdentificationFragment from three providers. The first two
 * values go into fields declared on BaseFragment through BaseFragmentMembersInjector. The user
 * agent string goes into the fragment's own field. A provider is asked for its value on each
 * injectMembers call.
 */
package com.dorrivan.kream.ui.setting.identification;

import com.dorrivan.kream.di.Named;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.dorrivan.kream.di.Named")
public final class IdentificationFragmentMembersInjector implements MembersInjector<IdentificationFragment> {
    /**
     * Supplies the AuthPreference written by injectAuthPreference.
     */
    public final Provider<AuthPreference> prefsProvider;
    /**
     * Its value is handed to injectEventTracker on BaseFragment.
     */
    public final Provider<va.g_2> serviceProvider;
    /**
     * Bound under the qualifier Named("user-agent").
     */
    public final Provider<String> userAgentProvider;

    public IdentificationFragmentMembersInjector(Provider<AuthPreference> prefsProvider, Provider<va.g_2> serviceProvider, Provider<String> userAgentProvider) {
        this.prefsProvider = prefsProvider;
        this.serviceProvider = serviceProvider;
        this.userAgentProvider = userAgentProvider;
    }

    public static MembersInjector<IdentificationFragment> create(Provider<AuthPreference> prefsProvider, Provider<va.g_2> serviceProvider, Provider<String> userAgentProvider) {
        return new IdentificationFragmentMembersInjector(prefsProvider, serviceProvider, userAgentProvider);
    }

    /**
     * Writes the field directly, so userAgent must stay visible from this package.
     */
    @Named("user-agent")
    @InjectedFieldSignature("com.dorrivan.kream.ui.setting.identification.IdentificationFragment.userAgent")
    public static void injectUserAgent(IdentificationFragment identificationFragment, String userAgent) {
        identificationFragment.userAgent = userAgent;
    }

    @Override
    public void injectMembers(IdentificationFragment identificationFragment) {
        // The base class fields are set before the subclass field; the three writes do not depend
        // on each other.
        BaseFragmentMembersInjector.injectAuthPreference(identificationFragment, this.prefsProvider.get());
        BaseFragmentMembersInjector.injectEventTracker(identificationFragment, this.serviceProvider.get());
        injectUserAgent(identificationFragment, this.userAgentProvider.get());
    }
}
