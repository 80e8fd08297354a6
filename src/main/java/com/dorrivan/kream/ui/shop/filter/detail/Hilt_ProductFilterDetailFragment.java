/*
 * Adds Hilt field injection to ProductFilterDetailFragment, built on BaseFragment from a
 * view-binding inflater. Either onAttach overload builds a context wrapper bound to this fragment.
 * It then injects a single time through the ProductFilterDetailFragmentInjector from a lazily
 * created fragment component. getContext returns that wrapper, and onGetLayoutInflater clones the
 * base inflater into a fresh wrapper so inflated views can reach the component.
 */
package com.dorrivan.kream.ui.shop.filter.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import filterdi.ProductFilterDetailFragmentInjector;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProductFilterDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Holds FragmentGetContextFix's disabled flag; when true, getContext skips its null return and
     * hands out the wrapper.
     */
    public boolean contextResolved;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    public Hilt_ProductFilterDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The first call fixes both the wrapper and the flag. That call is normally made during
     * onAttach, after super.onAttach has set the base context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextResolved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextResolved) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProductFilterDetailFragmentInjector) generatedComponent()).inject((ProductFilterDetailFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // With no wrapper yet, this is a first attach and the check passes. An existing wrapper
        // must lead back to the very same activity object.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Unlike LayoutInflater.from, cloneInContext keeps the base inflater's own setup, such as
        // its factories, while pointing it at the wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
