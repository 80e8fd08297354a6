/*
 * Gives the sell-entry fragment its injection setup. Attaching builds a context wrapper through
 * the component manager and then asks the generated injector to inject the fragment, once. The
 * component manager is built on first demand and shared by injection and generatedComponent. The
 * same kind of wrapper is used for getContext and for the fragment's layout inflater, so
 * everything inflated or resolved here goes through the fragment's component.
 */
package com.dorrivan.kream.ui.trade.sell;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;




import injectors.SellProductEntryFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SellProductEntryFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context handed out by getContext. It is null until the first attach or the first getContext
     * that gets past the null check.
     */
    public android.content.ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent reads a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce; this flag makes only the first call inject.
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
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Passes only if no wrapper exists yet or the wrapper's activity is the one now attaching.
        // This catches a retained fragment being attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    public Hilt_SellProductEntryFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Two reads of the field: the outer one avoids locking on every call, and the inner one,
        // under componentLock, keeps creation to one manager.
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
        // Returns null only when there is no host context and the fix is enabled. Otherwise the
        // wrapper is made if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts the fragment's component behind the default factory so its view models can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the fragment-bound wrapper as their context instead of the
        // host's.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Decided together with the wrapper. Because the wrapper is then non-null, the early
            // return keeps this value fixed.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!this.injected) {
            // Flag set first so a second call from the other overload returns without injecting.
            this.injected = true;
            // Fills the base fragment's dependency from the app-level component.
            SellProductEntryFragment_GeneratedInjector injector = (SellProductEntryFragment_GeneratedInjector) generatedComponent();
            // Injection goes through the generated method on the component rather than through
            // hand-written field assignments.
            injector.injectSellProductEntryFragment((SellProductEntryFragment) this);
        }
    }

    /** A reload of the entry (the fragment's refresh). */
    public void refresh() {
    }
}
