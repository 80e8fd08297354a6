/*
 * Adds Hilt field injection to SocialNotificationFragment, built on BaseFragment from a
 * view-binding inflater. Attaching builds a context wrapper tied to this fragment. It then injects
 * once through the SocialNotificationFragmentInjector taken from a lazily created fragment
 * component. The stored wrapper is what getContext returns, and layout inflation goes through a
 * fresh wrapper around the base inflater. It also routes BaseFragment's page name to the subclass
 * through getPages.
 */
package com.dorrivan.kream.ui.notification.social;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import notificationdi.SocialNotificationFragmentInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SocialNotificationFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public boolean contextResolved;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Created under componentLock at most once; volatile makes the unlocked first check see a
     * complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    public Hilt_SocialNotificationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextResolved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix is enabled. Otherwise it
        // returns the wrapper, building it now if it is missing.
        if (super.getContext() == null && !this.contextResolved) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt view models resolve through Hilt
        // and all others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Both onAttach overloads call inject, so this guard keeps injection to a single run
            // per instance.
            this.injected = true;
            ((SocialNotificationFragmentInjector) generatedComponent()).inject((SocialNotificationFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when this instance was earlier attached to a different
        // activity, for example a retained fragment reattached after its activity was recreated.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    /** The screen's name, as the fragment names it: BaseFragment's pageName. */
    public abstract String getPages();

    @Override
    public String getPageName() {
        return getPages();
    }
}
