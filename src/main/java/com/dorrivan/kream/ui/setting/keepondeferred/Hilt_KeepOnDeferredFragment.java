/*
 * Connects a KeepOnDeferredFragment to the fragment-level graph and fills its injected fields when
 * it attaches. Each onAttach overload builds the context wrapper once, then calls injectIfNeeded.
 * injectIfNeeded obtains the component through the lazily created FragmentComponentManager and
 * casts it to KeepOnDeferredFragment_GeneratedInjector. getContext and onGetLayoutInflater return
 * contexts that wrap this fragment, and getDefaultViewModelProviderFactory builds view models
 * through the same graph. An onAttach override in a subclass must call super, which @CallSuper
 * marks, before using injected fields.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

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

import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class that links the fragment to its dependency graph. generatedComponent() delegates to the object created
 * once by componentManager(), and member injection goes through it.
 */
public abstract class Hilt_KeepOnDeferredFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context. It is null until initializeComponentContext first runs and
     * then stays the same object.
     */
    public ContextWrapper componentContext;

    /**
     * Captured together with the wrapper. When it is true, getContext keeps handing out the
     * wrapper after the host context has gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting, so repeat calls from either onAttach overload do nothing.
     */
    public boolean injected = false;

    /**
     * The inflater function goes to BaseFragment unchanged.
     */
    public Hilt_KeepOnDeferredFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Only the first call builds the wrapper. onAttach(Activity) relies on this when it compares
     * the cached wrapper's activity with the new one.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once, inside the lock in componentManager(); the manager keeps this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        // Members are injected only on the first attach
        if (!this.injected) {
            // The casts succeed only when this object is a KeepOnDeferredFragment and the
            // component implements the injector interface.
            this.injected = true;
            ((KeepOnDeferredFragment_GeneratedInjector) generatedComponent()).injectKeepOnDeferredFragment((KeepOnDeferredFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A fragment without a host returns null unless the fix is disabled. In that case the call
        // falls through to the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available when the wrapper is
        // created.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes requests for view models bound for injection to the graph and leaves all others
        // to the passed default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity.
        // Otherwise the check fails with the message, before any injection.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around this fragment, so inflated views can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
