/*
 * Base class for PaymentListEditDialog, a bottom-sheet dialog fragment, that connects Hilt
 * injection to its lifecycle. Attaching creates a context wrapper once and then injects the dialog
 * a single time through the component of a lazily created FragmentComponentManager, cast to
 * PaymentListEditDialogComponent. The same wrapper backs getContext and the layout inflater. View
 * models come from Hilt's fragment factory, which falls back to the default factory.
 */
package com.dorrivan.kream.ui.setting.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class Hilt_PaymentListEditDialog<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Captured once, alongside the wrapper. When true, getContext still returns the wrapper after
     * the dialog has lost its host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that the lock-free null check in componentManager cannot observe a partly
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Final monitor used only to create the component manager once.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Ensures the dialog is injected once even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The superclass attach comes first so the base context exists before the wrapper is
        // created from it.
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
        // Passes on a first attach, when the wrapper is null. Otherwise it throws unless the
        // activity matches the one behind the existing wrapper.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public Hilt_PaymentListEditDialog(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initContextWrapper() {
        // Later calls leave the wrapper and flag untouched, so the dialog stays bound to the
        // context it first attached with.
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

    @Override
    public Context getContext() {
        // Once the host context is gone, this yields null unless the flag is set, in which case
        // the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build view models registered with it, while others go to the default factory
        // passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // Set before inject is invoked. The cast to PaymentListEditDialogComponent relies on
            // what the manager's component implements.
            injected = true;
            ((PaymentListEditDialogComponent) generatedComponent()).inject((PaymentListEditDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Builds the manager on first call. Injection reaches this only after super.onAttach, when
        // the dialog has a host.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a Hilt context wrapper, so views created for the dialog can reach its
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
