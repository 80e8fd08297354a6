/*
 * Prepares the buy-review fragment for dependency injection. Attaching creates a context wrapper
 * bound to this fragment and then calls inject. inject pulls appDependency from the singleton
 * component, reached through the fragment component. Repeated calls are idempotent: the wrapper is
 * built once and the injected flag stops repeated injection, while the fragment component comes
 * from a manager created lazily under componentLock.
 */
package com.dorrivan.kream.ui.trade.buy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import buycomponents.BuyProductReviewComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import functions.BindingInflater;

import shared.AppDependency;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BuyProductReviewFragment<T extends binding.LayoutBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public boolean needsContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // A re-attach to the same activity passes. Attaching to a new activity while holding a
        // wrapper for the old one throws IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Only creates the lock and clears the flag; no component work happens until attach.
     */
    public Hilt_BuyProductReviewFragment(BindingInflater bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Skips the lock once the volatile field is set. The repeat check under the lock prevents
        // a second manager from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace after detach: with needsContextFix false this returns null. With needsContextFix
        // true it returns the wrapper, which already exists because the flag is only set while the
        // wrapper is being created.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation through this inflater sees the fragment-bound wrapper instead of the raw host
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies once, from the singleton component.
    public final void inject() {
        if (!injected) {
            // The flag goes up first, so the second onAttach overload in the same attach finds it
            // set and returns.
            injected = true;
            BuyProductReviewComponent buyProductReviewComponent = ((BuyProductReviewComponent) generatedComponent());
            BaseFragment fragment = (BuyProductReviewFragment) this;
            // The cast to FragmentComponentImpl exposes singletonComponent, which is the source of
            // the providers below.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) buyProductReviewComponent).singletonComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get();
            fragment.appDependency = (AppDependency) singletonComponent.appDependencyProvider.get();
        }
    }
}
