/*
 * Gives the sell-complete fragment its injection setup. On attach it wraps the host context once
 * and then injects the fragment once. The manager built on first use supplies the component that
 * injectOnce casts down to reach the app component's providers. getContext and the layout inflater
 * both hand out fragment-bound wrappers, so inflated views and view models see this fragment's
 * component. Attach has to happen first, because the wrapper and the component both depend on the
 * host.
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

import injectors.SellProductCompleteFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SellProductCompleteFragment<T extends FragmentBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, made on the first attach and reused afterwards. Once it is
     * non-null, ensureContext does nothing.
     */
    public FragmentContextWrapper componentManager;
    /**
     * True when the framework's getContext fix is disabled. In that case getContext keeps
     * returning the cached wrapper even when the fragment has no host context.
     */
    public boolean contextReady;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single pass, since both onAttach overloads can run for the same attach.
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
        // The condition holds only when no wrapper exists yet or the existing wrapper's activity
        // is this one. The cached wrapper and component stay bound to the first host.
        com.google.android.play.core.ktx.a_2.c(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    public Hilt_SellProductCompleteFragment(BindingFactory bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The second read under
        // componentLock stops two threads from each making one.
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
        // Example: before attach, super.getContext() is null, so with contextReady false this
        // returns null. With contextReady true, the wrapper is built or reused and returned
        // instead.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models asked for by this fragment can be built from
        // its component.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a fragment-bound wrapper, so views inflated here get that
        // wrapper as their context rather than the bare host.
        LayoutInflater cloneInContext = result.cloneInContext(new FragmentContextWrapper(result, this));
        return cloneInContext;
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            // Read right after the wrapper is set. Later calls return early, so this is decided
            // only once.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Set before the lookups, so any later call from either onAttach overload skips them.
            this.injected = true;
            // Fills the base fragment's dependency from the app-level component.
            SellProductCompleteFragment_GeneratedInjector injector = (SellProductCompleteFragment_GeneratedInjector) generatedComponent();
            BaseFragment fragment = (SellProductCompleteFragment) this;
            // Casts the component down to its implementation to reach the app component, whose
            // providers supply the objects.
            AppComponentImpl appComponent = ((FragmentComponentImpl) injector).appComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) appComponent.firebaseAnalyticsProvider.get();
            fragment.dependency = (BaseFragmentDependency) appComponent.baseFragmentDependencyProvider.get();
        }
    }
}
