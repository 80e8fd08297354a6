package com.dorrivan.kream.ui.base;

import com.dorrivan.kream.prefs.AuthPreference;

import androidx.viewbinding.ViewBinding;

import analytics.EventTracker;

/**
 * BaseFragment's field setters under the names some generated members injectors call them by (prefs, client):
 * they set the same fields as BaseFragmentMembersInjector's.
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <T extends ViewBinding> void injectPrefs(BaseFragment<T> instance, AuthPreference prefs) {
        BaseFragmentMembersInjector.injectAuthPreference(instance, prefs);
    }

    public static <T extends ViewBinding> void injectClient(BaseFragment<T> instance, EventTracker client) {
        BaseFragmentMembersInjector.injectEventTracker(instance, client);
    }
}
