/*
 * Sets up injection for a search-shop fragment on BaseFragment, with its view binding made by the
 * inflating function given to the constructor. Attach drives it: initContext wraps the host
 * context once and reads the context-fix flag, then inject gets the lazily built component and
 * injects this instance a single time. getContext and the inflater return wrappers tied to this
 * fragment, and the view-model factory goes through the same component. Unlike its other
 * overrides, onAttach(Context) is left open to subclasses.
 */
package com.dorrivan.kream.ui.shop.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SearchShopFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile because generatedComponent reads it outside the lock on every call after the first.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Turned on before the injector call, so injection happens at most once per instance.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SearchShopFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
    }

    /**
     * Builds the FragmentComponentManager under the lock only when both null checks fail; later
     * calls return its component without locking.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while nothing is attached, unless the flag read in initContext disables
        // this check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.componentContext == null) {
            // The cast matches the field type; the wrapper and the flag are both set on the first
            // call only.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection as performed by the generated component.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SearchShopFragment_GeneratedInjector injector = (SearchShopFragment_GeneratedInjector) generatedComponent();
            injector.injectSearchShopFragment((SearchShopFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Not final, so a subclass may override it; an override that skips super also skips
     * initContext, inject and the platform's own attach work.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // The first attach has no wrapper and passes; a later attach passes only if the wrapper
        // still resolves to the same activity, otherwise checkState throws.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
