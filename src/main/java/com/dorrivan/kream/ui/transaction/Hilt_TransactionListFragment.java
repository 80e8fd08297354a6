package com.dorrivan.kream.ui.transaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import deps.BaseFragmentDependency;

import di.AppComponentImpl;
import di.FragmentComponentImpl;

import factory.BindingFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;

import transactioninjectors.TransactionListFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Abstract base that only TransactionListFragment should extend. injectOnce casts this to that
 * class, which throws ClassCastException for other subclasses.
 */
public abstract class Hilt_TransactionListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Called from both attach overloads. The injected flag means only the first call injects.
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // The check succeeds on first attach, when componentManager is null, or when the same
        // activity attaches again.
        com.google.android.play.core.ktx.a_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    public Hilt_TransactionListFragment(BindingFactory bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked check safe, and the
        // synchronized block allows only one manager per fragment.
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
        // Before attach this yields null unless contextReady was set. After that it always returns
        // componentManager, never the superclass context.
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
        // Builds a new wrapper around the superclass inflater on every call. No instance is
        // reused.
        LayoutInflater cloneInContext = result.cloneInContext(new FragmentContextWrapper(result, this));
        return cloneInContext;
    }

    public final void ensureContext() {
        // componentManager is created once, from whatever context exists on the first call, and is
        // kept afterwards.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // The flag goes true before injection, so if injection throws it will not be tried
            // again on the next attach.
            this.injected = true;
            // Fills the base fragment's dependency from the app-level component.
            TransactionListFragment_GeneratedInjector injector = (TransactionListFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (TransactionListFragment) this;
            AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) appComponent.firebaseAnalyticsProvider.get();
            fragment.dependency = (BaseFragmentDependency) appComponent.baseFragmentDependencyProvider.get();
        }
    }
}
