/*
 * Gives dependency injection to a fragment whose concrete type is SearchSocialFragment. Either
 * onAttach overload builds the context wrapper once and then calls inject, which lazily creates
 * the fragment component manager and passes this instance to its injector. getContext, the layout
 * inflater and the view-model factory all use that same wrapper and component.
 */
package com.dorrivan.kream.ui.social.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;



import dagger.hilt.android.flags.FragmentGetContextFix;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSocialFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Built from the host context on the first attach and kept for the life of the instance.
     */
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set to the result of isFragmentGetContextFixDisabled; when it is true, getContext still
     * returns the wrapper after the base context is gone.
     */
    public boolean contextInitialized;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SearchSocialFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> fn3) {
        super(fn3);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, so
        // only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        // This passes on the first attach, when there is no wrapper yet, or when the wrapper's
        // activity is the one attaching now; otherwise it fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        // Set before the injector runs and never cleared, so re-attaching or calling both
        // overloads injects only once.
        if (!this.injected) {
            this.injected = true;
            ((SearchSocialFragmentInjector) generatedComponent()).injectSearchSocialFragment(UnsafeCasts.<SearchSocialFragment>unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before attach the base context is null and the flag is false, so null is
        // returned; after attach the cached wrapper is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterLocalClone = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater lets views inflated through it reach this fragment's
        // component.
        return layoutInflaterLocalClone.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterLocalClone, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
