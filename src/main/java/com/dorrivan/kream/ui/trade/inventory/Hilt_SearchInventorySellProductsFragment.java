/*
 * Base for the inventory product search fragment that attaches Hilt injection to the fragment
 * lifecycle. Each onAttach overload creates a context wrapper once and then calls inject. inject
 * takes the component from i(), casts it to SearchInventorySellProductsFragmentComponent and
 * injects the fragment at most once. o() lazily builds the FragmentComponentManager under
 * componentLock. getContext returns the cached wrapper, and onGetLayoutInflater clones the
 * inflater around a wrapper.
 */
package com.dorrivan.kream.ui.trade.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.MainThread;

public abstract class Hilt_SearchInventorySellProductsFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once and never reset; onAttach(Activity) compares its activity against any later
     * attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; when true, getContext keeps returning the wrapper after the base
     * context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in o() publishes a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated attach calls inject only once.
     */
    public boolean injected = false;

    public Hilt_SearchInventorySellProductsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach or when the existing wrapper resolves to this same activity; any
        // other activity is rejected because the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Only the first call builds; a later call keeps the old wrapper even if the base context
        // changed.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager o() {
        // Unlocked read for the common case; the second read under the lock makes sure only one
        // manager is ever created.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SearchInventorySellProductsFragmentComponent) i()).inject((SearchInventorySellProductsFragment) fq.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled yields null; otherwise the cached wrapper is returned,
        // built first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // Builds the manager on first use through o() and returns its i() result.
        return o().i();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c, so inflated views use that
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
