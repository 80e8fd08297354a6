/*
 * Sets BaseFragment's authPreference and eventTracker fields for any ViewBinding type T.
 * injectMembers takes one value from each provider and writes it through a static helper that
 * assigns the field directly.
 */
package com.dorrivan.kream.ui.base;

import com.dorrivan.kream.prefs.AuthPreference;

import androidx.viewbinding.ViewBinding;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.EventTracker;

/**
 * T only carries the fragment's binding type through. Injection itself does not depend on it.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseFragmentMembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
    public final Provider<AuthPreference> authPreferenceProvider;

    public final Provider<EventTracker> eventTrackerProvider;

    public BaseFragmentMembersInjector(Provider<AuthPreference> authPreferenceProvider,
                                        Provider<EventTracker> eventTrackerProvider) {
        this.authPreferenceProvider = authPreferenceProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        // Fetches and assigns one field at a time, authPreference first. A failing eventTracker
        // provider therefore leaves authPreference already set.
        injectAuthPreference(instance, authPreferenceProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    /**
     * Generic, so one call can build an injector for a BaseFragment of any binding type.
     */
    public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
        Provider<AuthPreference> authPreferenceProvider,
        Provider<EventTracker> eventTrackerProvider) {
        return new BaseFragmentMembersInjector<>(authPreferenceProvider, eventTrackerProvider);
    }

    /**
     * Writes straight into the field, so the field must stay visible to this package. The
     * annotation records which field is written.
     */
    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseFragment.authPreference")
    public static <T extends ViewBinding> void injectAuthPreference(BaseFragment<T> instance,
                                                                    AuthPreference authPreference) {
        instance.authPreference = authPreference;
    }

    @InjectedFieldSignature("com.dorrivan.kream.ui.base.BaseFragment.eventTracker")
    public static <T extends ViewBinding> void injectEventTracker(BaseFragment<T> instance,
                                                                  EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
