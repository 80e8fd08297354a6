/*
 * Hooks the bottom-sheet review alert dialog into Hilt. Each onAttach overload wraps the host
 * context through FragmentComponentManager.createContextWrapper. On the first attach only, it also
 * resolves the component via generatedComponent and flips injected. getContext,
 * onGetLayoutInflater and the ViewModel factory all route through that wrapper and component.
 */
package com.dorrivan.kream.ui.trade.buy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;

import buycomponents.BuyProductReviewAlertDialogComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BuyProductReviewAlertDialog<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Typed as a plain ContextWrapper because createContextWrapper returns one. It is set once and
     * then reused.
     */
    public android.content.ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public boolean needsContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Because of this flag check, whichever onAttach overload runs first creates the component
        // and the other one skips it.
        if (!injected) {
            injected = true;
            BuyProductReviewAlertDialogComponent alertDialogComponent = (BuyProductReviewAlertDialogComponent) generatedComponent();
            BuyProductReviewAlertDialog dialog = (BuyProductReviewAlertDialog) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Fails with IllegalStateException when the stored wrapper belongs to an activity other
        // than the one now attaching.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            BuyProductReviewAlertDialogComponent alertDialogComponent = (BuyProductReviewAlertDialogComponent) generatedComponent();
            BuyProductReviewAlertDialog dialog = (BuyProductReviewAlertDialog) this;
        }
    }

    /**
     * The inflater takes a LayoutInflater, a parent ViewGroup and an attach flag, returns the
     * binding, and is passed straight to the base dialog class.
     */
    public Hilt_BuyProductReviewAlertDialog(Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Takes a lock-free fast path once the manager exists. The second check inside the lock
        // keeps concurrent first calls from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless needsContextFix was set at first attach; in that case
        // the earlier wrapper is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper around the inflater and this dialog, so the views it
        // inflates get the component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The holder's component manager (the one generatedComponent() creates). */
    @Override
    public final FragmentComponentManager componentManager() {
        // Called first because componentManager may still be null; generatedComponent creates it
        // under the lock.
        generatedComponent();
        return componentManager;
    }
}
