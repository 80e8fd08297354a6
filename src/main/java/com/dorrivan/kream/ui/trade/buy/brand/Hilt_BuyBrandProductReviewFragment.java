/*
 * Hilt base class for BuyBrandProductReviewFragment. It wraps the host context, builds the
 * fragment's component lazily, and fills the subclass's sharedDependency from the singleton
 * component. Both onAttach overloads run initializeComponentContext and then injectIfNecessary.
 * The injected flag limits injection to one run even when both overloads fire for the same attach.
 * getContext and onGetLayoutInflater return wrappers bound to this fragment, and ViewModel
 * creation goes through Hilt's default factory.
 */
package com.dorrivan.kream.ui.trade.buy.brand;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import buybrand.BuyBrandProductReviewFragmentInjector;

import core.SharedDependency;

import di.FragmentComponentImpl;

public abstract class Hilt_BuyBrandProductReviewFragment<T extends x1.a_2> extends BaseFragment<T> implements lj.b_2 {
    /**
     * Built once on first attach and then reused, so it stays bound to the first host context for
     * the rest of the fragment's life.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in c sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injection runs, so a second onAttach call for the same attachment finds it true
     * and does nothing.
     */
    public boolean injected;

    public Hilt_BuyBrandProductReviewFragment(yj.d_2 function3) {
        super(function3);
        this.injected = false;
    }

    /**
     * Must run after super.onAttach because it reads super.getContext(). disableGetContext is read
     * from that same context once and never refreshed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null while detached unless the fix flag is disabled. In that case the wrapper cached
     * at the earlier attach is returned, because initializeComponentContext does nothing once
     * componentContext is set.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * A new wrapper around the inflater is made on every call, unlike the cached componentContext,
     * so inflated views see a context tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Holds when no wrapper exists yet or when the cached wrapper resolves to this same
        // activity. Re-attaching to another activity breaks it, since componentContext is never
        // rebuilt.
        com.google.android.play.core.ktx.a_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            // The component must also be a FragmentComponentImpl for the cast below, and this must
            // be a BuyBrandProductReviewFragment, or these casts throw ClassCastException.
            BuyBrandProductReviewFragmentInjector component = (BuyBrandProductReviewFragmentInjector) c();
            BuyBrandProductReviewFragment buyBrandProductReviewFragment = (BuyBrandProductReviewFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            FirebaseAnalytics analytics = (FirebaseAnalytics) fragmentComponent.singletonComponent.firebaseAnalyticsProvider.get();
            buyBrandProductReviewFragment.sharedDependency = (SharedDependency) fragmentComponent.singletonComponent.sharedDependencyProvider.get();
        }
    }
}
