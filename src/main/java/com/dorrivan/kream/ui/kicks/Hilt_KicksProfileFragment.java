/*
 * Base for a profile fragment that wires Hilt injection into its attach step. onAttach makes
 * ensureContext wrap the host context, then inject() casts the component from the lazily built
 * FragmentComponentManager and injects KicksProfileFragment once. getContext and
 * onGetLayoutInflater expose Hilt-wrapped contexts, and getDefaultViewModelProviderFactory wraps
 * the superclass factory with Hilt's.
 */
package com.dorrivan.kream.ui.kicks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.annotation.MainThread;

public abstract class Hilt_KicksProfileFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on the first ensureContext call and kept afterwards; getContext returns it instead
     * of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper; when true, getContext returns the wrapper even with no host
     * context.
     */
    public boolean hasHiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object lock = new Object();
    /**
     * Guards inject so dependencies are filled in only on the first attach.
     */
    public boolean injected = false;

    public Hilt_KicksProfileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking on lock; the volatile field makes the unlocked fast path valid.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((KicksProfileFragmentComponent) generatedComponent()).inject(((KicksProfileFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, null is returned unless the flag says to keep the wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels come from Hilt; others go to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @androidx.annotation.CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The activity behind an existing wrapper must match the one now attaching, or this check
        // throws.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated for this fragment can be injected from its
        // component.
        return superLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
