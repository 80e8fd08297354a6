/*
 * Hilt base class for RequestInventorySellEntryFragment. It wraps the host context, builds the
 * fragment component on first use, and has that component inject the subclass. Both onAttach
 * overloads call initializeComponentContext and then injectIfNecessary, and the injected flag
 * limits injection to one run. Context wrappers come from
 * FragmentComponentManager.createContextWrapper, and the ViewModel factory goes through Hilt's
 * defaults.
 */
package com.dorrivan.kream.ui.trade.inventory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import inventorysell.RequestInventorySellEntryFragmentInjector;



public abstract class Hilt_RequestInventorySellEntryFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until first attach, then reused for the fragment's whole life, which is why
     * re-attaching to another activity is checked.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected;

    /**
     * Takes a function of inflater, parent ViewGroup and Boolean that yields the binding type T,
     * and passes it to BaseFragment unchanged.
     */
    public Hilt_RequestInventorySellEntryFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Needs an attached fragment because it reads super.getContext(). Later calls keep
            // this first wrapper and the flag captured with it.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Double-checked locking so the component manager is created only once.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first asks the same shared manager for the component.
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null while detached unless the fix flag is disabled. In that case the wrapper from
     * the earlier attach is returned.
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
     * A fresh wrapper is made around the inflater on each call, so inflated views see a context
     * tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Fails with this message when a cached wrapper resolves to an activity other than the one
        // now attaching. A new fragment passes because its wrapper is null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before injecting, so the other onAttach overload, or a later attach,
            // does not inject again.
            this.injected = true;
            RequestInventorySellEntryFragmentInjector component = (RequestInventorySellEntryFragmentInjector) generatedComponent();
            RequestInventorySellEntryFragment requestInventorySellEntryFragment = (RequestInventorySellEntryFragment) this;
            // The injector's own method sets the subclass's members. The cast above requires this
            // instance to be a RequestInventorySellEntryFragment.
            component.injectRequestInventorySellEntryFragment(requestInventorySellEntryFragment);
        }
    }
}
