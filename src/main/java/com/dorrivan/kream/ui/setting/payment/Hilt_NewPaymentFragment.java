/*
 * Base class for NewPaymentFragment that hooks Hilt injection into the fragment lifecycle. On
 * attach it wraps the host context once, then injects the fragment a single time through a lazily
 * built FragmentComponentManager, whose component is cast to NewPaymentFragmentComponent.
 * getContext and onGetLayoutInflater hand out the wrapped context so that lookups and inflated
 * views reach the fragment's component. getDefaultViewModelProviderFactory sends view-model
 * creation through Hilt's factory.
 */
package com.dorrivan.kream.ui.setting.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class Hilt_NewPaymentFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix only when the wrapper is first created. When true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so the unsynchronized first read in componentManager sees either null or a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Dedicated monitor for creating the manager. It is final, so every thread locks the same
     * object.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Makes injectOnce idempotent, so either onAttach overload, or both, inject the fragment only
     * once.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is already set when
        // initContextWrapper builds the wrapper from it.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means a first attach. Otherwise the new activity must be the one the
        // existing wrapper belongs to, or checkState throws with the given message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public Hilt_NewPaymentFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later calls keep the wrapper
        // tied to the original context.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // The flag flips before inject runs, and inject relies on the generated component
            // implementing NewPaymentFragmentComponent.
            injected = true;
            ((NewPaymentFragmentComponent) generatedComponent()).inject((NewPaymentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context and the flag not set, this returns null, as a detached fragment
        // would, rather than the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that Hilt-registered view models are built by
        // Hilt, with the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Reached from injectOnce after super.onAttach, so the fragment already has a host when
        // the manager builds the component.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper, so views inflated for this fragment
        // resolve dependencies through its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
