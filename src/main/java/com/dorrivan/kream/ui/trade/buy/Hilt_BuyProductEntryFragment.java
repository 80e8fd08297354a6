/*
 * Connects the buy-entry fragment to Hilt before it is used. Attaching through either onAttach
 * overload wraps the host context once and then runs inject. inject reads the fragment component
 * and copies the singleton-scoped appDependency into the BaseFragment field, and the injected flag
 * limits that copy to the first attach. Requests for the context, the inflater and the ViewModel
 * factory are routed through the component, so everything created for the fragment can draw on it.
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

import buycomponents.BuyProductEntryComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import functions.BindingInflater;

import shared.AppDependency;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BuyProductEntryFragment<T extends binding.LayoutBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Final and created in the constructor, so every generatedComponent call synchronizes on the
     * same object.
     */
    public final Object componentLock;

    public boolean injected;

    /**
     * Set only by initComponentContext, from the platform flag. It decides whether getContext may
     * return the wrapper after the host context is gone.
     */
    public boolean needsContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Example: a fragment retained across recreation and attached to a new activity finds its
        // wrapper pointing at the old one, and this check throws IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public Hilt_BuyProductEntryFragment(BindingInflater bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Delegates to the single manager, which returns the fragment's component.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initComponentContext();
        // The wrapper is built from the first host context and then reused, even once
        // super.getContext() has become null.
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so ViewModel creation for this
        // fragment goes through Hilt's fragment factory.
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
        // Views inflated here receive a context that wraps this fragment rather than the plain
        // host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies once, from the singleton component.
    public final void inject() {
        if (!injected) {
            injected = true;
            BuyProductEntryComponent buyproductEntryComponent = ((BuyProductEntryComponent) generatedComponent());
            BaseFragment fragment = (BuyProductEntryFragment) this;
            // Only the singleton component's providers are used here; the fragment component
            // serves as the path to it.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) buyproductEntryComponent).singletonComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get();
            fragment.appDependency = (AppDependency) singletonComponent.appDependencyProvider.get();
        }
    }
}
