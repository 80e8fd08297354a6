/*
 * Supplies the injection plumbing for a fragment built on BaseScreenFragment, with the binding
 * chosen by the inflating function passed to the constructor. Attach is the entry point:
 * initContext makes the context wrapper and reads the context-fix flag, and inject then asks
 * generatedComponent for the injector. Both steps are guarded, so they run once per instance
 * however many times attach fires. getContext, the layout inflater and the view-model factory all
 * go through the same component, which keeps views and view models on one graph.
 */
package com.dorrivan.kream.ui.my.point;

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


/**
 * Base for PointFragment. It lazily creates the fragment component, swaps in a wrapped context and
 * injects it once. The cast in inject means it only works for PointFragment.
 */
public abstract class Hilt_PointFragment<T extends androidx.viewbinding.ViewBinding> extends BaseScreenFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily under componentManagerLock; volatile makes the lock-free read in
     * generatedComponent reliable.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set true before the injector call, so a reentrant or later call returns straight away.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Holds the one wrapper made in initContext; it is never replaced, even if the host changes.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Stays false until initContext reads it, so getContext returns null when no host is attached
     * yet.
     */
    public boolean disableGetContextFix;

    public Hilt_PointFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
    }

    /**
     * Only the first caller, or two that race, takes the lock; every later call reads the volatile
     * field and returns the manager's component.
     */
    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Returns null while super has no context, unless the flag from initContext says the fix
        // is disabled, in which case the wrapper path runs anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: once the wrapper exists, further calls change nothing, including the flag.
     */
    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection as performed by the generated component.
    public final void inject() {
        // A second attach finds the flag already set and skips the injector, so injected fields
        // are assigned only once.
        if (!this.injected) {
            this.injected = true;
            PointFragment_GeneratedInjector injector = (PointFragment_GeneratedInjector) generatedComponent();
            injector.injectPointFragment((PointFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the superclass inflater's settings but gives inflated views a context
        // that leads back to this fragment.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes on the first attach, or when the stored wrapper still resolves to the same
        // activity; a fragment kept across activities fails checkState here, before any
        // re-injection.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
