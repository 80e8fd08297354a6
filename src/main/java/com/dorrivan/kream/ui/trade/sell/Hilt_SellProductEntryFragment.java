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

import injectors.SellProductEntryFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract base meant only for SellProductEntryFragment. injectOnce casts this to that class, and
 * any other subclass throws ClassCastException there.
 */
public abstract class Hilt_SellProductEntryFragment<T extends FragmentBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads reach this. The injected flag makes every call after the first
        // do nothing.
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // This passes when componentManager is still null (first attach) or when it resolves to
        // the same activity being attached now.
        com.google.android.play.core.ktx.a_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    public Hilt_SellProductEntryFragment(BindingFactory bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock skips locking once the manager exists. The second
        // check under the lock stops a racing thread from creating a second one.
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
        // Returns null before attach unless contextReady is already true. From then on the caller
        // always gets componentManager.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater in a fresh object. Nothing is cached here.
        LayoutInflater cloneInContext = result.cloneInContext(new FragmentContextWrapper(result, this));
        return cloneInContext;
    }

    public final void ensureContext() {
        // Only the first call creates componentManager, so the context captured then is kept for
        // the fragment's life.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Marked done before injection runs, so a failed injection is never attempted again.
            this.injected = true;
            // Fills the base fragment's dependency from the app-level component.
            SellProductEntryFragment_GeneratedInjector injector = (SellProductEntryFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (SellProductEntryFragment) this;
            AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) appComponent.firebaseAnalyticsProvider.get();
            fragment.dependency = (BaseFragmentDependency) appComponent.baseFragmentDependencyProvider.get();
        }
    }
}
