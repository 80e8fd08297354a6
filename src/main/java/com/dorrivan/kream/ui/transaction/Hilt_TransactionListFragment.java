/*
 * Gives the transaction list fragment its injection setup. Each attach path checks the host, makes
 * the context wrapper, and injects. inject asks for the generated component, which in turn makes
 * componentManager() build the manager on first use through createComponentManager. Subclasses can
 * override that method to change which manager is made. Because getContext and the inflater return
 * wrappers around this fragment, views and view models created later resolve against its
 * component.
 */
package com.dorrivan.kream.ui.transaction;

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

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for TransactionListFragment. It sets up the fragment's context once on attach, then injects the
 * fragment once through TransactionListFragment_GeneratedInjector.
 */
public abstract class Hilt_TransactionListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until initializeContext runs. After that it is the context returned by getContext and
     * the one checked on a repeated attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so a thread that skips the lock after a non-null read sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject a one-time step even though both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Mirrors whether the framework's getContext fix is disabled. When true, getContext hands back
     * the wrapper even with no host context.
     */
    public boolean usesHiltContext;

    public Hilt_TransactionListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Allows the first attach, when componentContext is null, or a repeat attach to the same
        // activity. Anything else means a retained fragment is being moved to a new host.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            // The null check above keeps this to one wrapper per fragment instance, no matter how
            // many times attach or getContext call it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, double-checked under componentLock.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The only place the manager is constructed. componentManager() calls it under the lock, so an
     * override runs at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before calling the injector, so a later call from the other overload finds it
            // true and skips.
            injected = true;
            ((TransactionListFragment_GeneratedInjector)
                    generatedComponent()).injectTransactionListFragment((TransactionListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach with the fix enabled, this returns null. With the fix disabled,
        // the wrapper is created or reused and returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with this fragment's component so injected view models can be
        // constructed.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the generated component held by the component manager.
    @Override
    public final Object generatedComponent() {
        // Calling this before attach still builds the manager, since componentManager() creates it
        // on demand.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context wrapped around this fragment, so their lookups reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
