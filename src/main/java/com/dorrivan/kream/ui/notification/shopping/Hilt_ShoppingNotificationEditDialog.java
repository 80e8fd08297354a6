/*
 * Adds Hilt injection to a BaseBottomSheetDialogFragment subclass. Attaching wraps the host
 * context once, creates the component manager lazily and injects ShoppingNotificationEditDialog
 * through its entry point a single time per instance. The wrapped context is then what getContext
 * returns and what the layout inflater uses, while ViewModels are built through a Hilt-supplied
 * factory. Injected fields are unset until onAttach has run.
 */
package com.dorrivan.kream.ui.notification.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import shoppinginjection.ShoppingNotificationEditDialogEntryPoint;

public abstract class Hilt_ShoppingNotificationEditDialog<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Built lazily under componentManagerLock. volatile ensures the unlocked null check reads
     * either null or a finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the entry-point call, so later onAttach calls through either overload do not
     * inject again.
     */
    public boolean injected = false;

    public Hilt_ShoppingNotificationEditDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * super.getContext() gives the unwrapped host, and the overridden getContext would recurse
     * into this method. The wrapper and flag are computed only on the first call.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The inner null check inside the lock stops a second manager from being built by a
            // racing thread.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this yields null, because super.getContext() is null and the flag starts
        // false. With the flag set, the earlier wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated for this dialog get a context tied to it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass's default factory and returns the one used for this
        // dialog's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ShoppingNotificationEditDialogEntryPoint) generatedComponent()).injectShoppingNotificationEditDialog((ShoppingNotificationEditDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper activitiesContextWrapper = contextWrapper;
        // A wrapper from a previous attach must belong to the same activity. A retained dialog
        // reattached elsewhere fails here.
        Preconditions.checkState(activitiesContextWrapper == null || FragmentComponentManager.findActivity(activitiesContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // Runs the same wrap-then-inject sequence as the Activity overload, without comparing
        // activities.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

}
