/*
 * Abstract base that connects a view-binding fragment to Hilt. On attach it wraps the host
 * context, then injects the subclass's members once through NotificationFragmentSubcomponent. The
 * component comes from a FragmentComponentManager that is created lazily and cached, so
 * generatedComponent and injectIfNeeded share one instance. getContext hands out the wrapper, and
 * onGetLayoutInflater and getDefaultViewModelProviderFactory route inflation and default
 * view-model creation through Hilt too. Injection treats this as a NotificationFragment, so that
 * is the subclass it expects.
 */
package com.dorrivan.kream.ui.notification;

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

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NotificationFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set just before the first injection and never cleared. Both onAttach overloads call
     * injectIfNeeded, and this flag keeps members from being injected more than once per instance.
     */
    public boolean injected;
    /**
     * Volatile, so a thread that sees it non-null without taking componentLock also sees the fully
     * built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Null until the first ensureContext call; once set it is kept for the life of the instance,
     * across later attaches too.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result read when the wrapper was built. It is false until
     * then, so getContext returns null before the first attach.
     */
    public boolean hasInjectableContext;

    public Hilt_NotificationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingBlock) {
        super(viewBindingBlock);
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
     * Builds the wrapper only on the first call, from the context super reports at that moment.
     * Both onAttach overloads call it after super.onAttach, so that context is the host's.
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
        // The first attach passes because contextWrapper is still null. A later attach fails here
        // if the existing wrapper belongs to a different activity than the one given.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt, which returns the factory this fragment's
        // ViewModelProvider uses when no factory is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper, so views inflated for this fragment get a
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
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
            // The flag is marked before the call, so an injection that throws is not retried on a
            // later attach.
            this.injected = true;
            ((NotificationFragmentSubcomponent) this.generatedComponent()).injectNotificationFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }
}
