/*
 * Gives the sell-review fragment its injection setup. A single context wrapper is created at
 * attach and then handed out by getContext. The component manager is made once under a lock, and
 * its component is cast down to reach the app component, which fills the fragment's dependency.
 * The inflater and the view-model factory are both routed through this fragment, so its views and
 * view models resolve against its component. Attach must come before any of this, since the
 * wrapper needs the host context.
 */
package com.dorrivan.kream.ui.trade.sell;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import binding.FragmentBinding;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import deps.BaseFragmentDependency;

import di.AppComponentImpl;
import di.FragmentComponentImpl;

import factory.BindingFactory;

import injectors.InventoryStockReviewArgs;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SellProductReviewFragment<T extends FragmentBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Single wrapper for this fragment's life, created by ensureContext. onAttach(Activity)
     * compares its activity against a new host.
     */
    public FragmentContextWrapper componentManager;
    /**
     * When true, getContext skips its early null return and always yields the wrapper.
     */
    public boolean contextReady;
    /**
     * Volatile, so publishing the manager without the lock is visible across threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both attach overloads run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // The first operand covers the first attach, when no wrapper exists. The second requires
        // the same activity on any later attach, since the wrapper stays tied to its original
        // host.
        com.google.android.play.core.ktx.a_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    public Hilt_SellProductReviewFragment(BindingFactory bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock on the fast path. The check repeated under componentLock
        // ensures only one manager is ever assigned.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: detached with the fix enabled, so contextReady is false, and this returns null.
        // Detached with the fix disabled, it still returns the cached wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the default factory wrapped with this fragment's component, so injected
        // view models can be made.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment-bound wrapper, so inflated views get this fragment as the
        // owner of their context.
        LayoutInflater cloneInContext = result.cloneInContext(new FragmentContextWrapper(result, this));
        return cloneInContext;
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            // Fixed at the moment the wrapper is created, because ensureContext returns early
            // after that.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Marked before the work, so repeated attach callbacks inject at most once.
            this.injected = true;
            // Fills the base fragment's dependency from the app-level component.
            InventoryStockReviewArgs injector = (InventoryStockReviewArgs) generatedComponent();
            BaseFragment fragment = (SellProductReviewFragment) this;
            // Takes the app component off the fragment component's implementation. Its providers
            // supply the objects assigned below.
            AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) appComponent.firebaseAnalyticsProvider.get();
            fragment.dependency = (BaseFragmentDependency) appComponent.baseFragmentDependencyProvider.get();
        }
    }
}
