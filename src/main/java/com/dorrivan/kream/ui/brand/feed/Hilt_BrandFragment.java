/*
 * Connects BrandFragment to Hilt. Either onAttach wraps the host context once and injects once
 * through a FragmentComponentManager created on first use. The Activity overload also refuses a
 * reattach to another activity. getContext and onGetLayoutInflater return wrappers tied to this
 * fragment, so context lookups and inflated views see its component. ViewModels come from Hilt's
 * fragment factory.
 */
package com.dorrivan.kream.ui.brand.feed;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BrandFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Assigned with contextWrapper. When true, getContext still returns the wrapper once the
     * fragment has no host context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // a retained fragment must not be attached to a different activity
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        // With no wrapper yet the check passes. If the existing wrapper's activity differs from
        // the new one, an IllegalStateException is thrown.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    public Hilt_BrandFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    private void initializeContext() {
        if (this.contextWrapper == null) {
            // Built from super.getContext() since this class's getContext returns the wrapper.
            // Being set only while null, the first wrapper survives later attaches.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Called from both onAttach overloads. The flag lets only the first call inject, and because
     * it is set first, a failing injection is not repeated.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BrandFragment_GeneratedInjector) generatedComponent()).injectBrandFragment((BrandFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. A false flag makes this return null
        // as an ordinary fragment would; a true flag returns the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views can
        // reach the fragment's component via their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
