/*
 * Abstract base that connects a view-binding fragment to Hilt. On attach it wraps the host
 * context, then injects members once through NotificationHistoryFragmentSubcomponent. The
 * FragmentComponentManager behind generatedComponent is created on first use and cached, so every
 * caller shares one component. getContext returns the wrapper, and the layout inflater and default
 * view-model factory are also routed through Hilt. Injection treats this as a
 * NotificationHistoryFragment, so that is the subclass it expects.
 */
package com.dorrivan.kream.ui.notification.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NotificationHistoryFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays true once set. Both onAttach overloads call injectIfNeeded, and this flag keeps
     * members from being injected more than once per instance.
     */
    public boolean injected;
    /**
     * Volatile so the unlocked null check in componentManager sees a completely built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Created on the first ensureContext call and reused afterwards, even when the fragment
     * attaches again.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records the FragmentGetContextFix flag read alongside the wrapper. It is false before the
     * first attach, when getContext therefore returns null.
     */
    public boolean hasInjectableContext;

    public Hilt_NotificationHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Returns null while detached unless the flag read in ensureContext allows the wrapper instead.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasInjectableContext) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper once, from the context super returns at that time. Both attach overloads
     * call it only after super.onAttach, so that context is the host's.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes since contextWrapper is null. Any later attach must be to the
        // same activity the wrapper was built for, or this check fails.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives Hilt the superclass default factory and returns the factory Hilt builds from it
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context through Hilt, so views inflated for this fragment get a
        // context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            // Checking again inside the lock keeps racing threads from building two managers.
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * componentManager calls this at most once per instance, while holding componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag before the call means a failed injection is not retried on a later
            // attach.
            this.injected = true;
            ((NotificationHistoryFragmentSubcomponent) this.generatedComponent()).injectNotificationHistoryFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }
}
