/*
 * Base class for BuyEventProductReviewFragment that ties injection to the fragment lifecycle.
 * Either onAttach overload wraps the host context once and then injects the fragment through
 * BuyEventProductReviewFragmentComponent, reached via a lazily created FragmentComponentManager.
 * getContext, the layout inflater and the default view model factory use that same wrapper or
 * component, so injected members and Hilt view models work only after attach.
 */
package com.dorrivan.kream.ui.trade.buy.review.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BuyEventProductReviewFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Built at most once by componentManager(); volatile so other threads see the finished manager
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Wrapper around the host context, created on the first attach and kept for later attaches and
     * getContext calls.
     */
    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    /**
     * Set to true before the inject call runs, so any later attach, through either overload, does
     * not inject again.
     */
    public boolean injected = false;

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentManager;
        // A null wrapper means this is the first attach and the check passes; afterwards the new
        // host activity must be the one found inside the wrapper, otherwise the check fails with
        // the given message.
        dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    private void initializeComponentContext() {
        if (componentManager == null) {
            // Guarded by the null check, so the wrapper and the flag beside it are set on the
            // first call only.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (component == null) {
            // The outer read avoids locking once the manager exists; the inner check keeps two
            // racing threads from each building one.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BuyEventProductReviewFragmentComponent) generatedComponent()).inject((BuyEventProductReviewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null for a detached fragment, as a plain fragment would, unless the flag set in
        // initializeComponentContext says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models in the Hilt key set get injected dependencies,
        // while any other view model falls through to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the fragment's wrapped context rather than
        // the bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
