/*
 * Hilt base class for BuyProductCompleteFragment. It creates a wrapped context, builds the
 * fragment's Dagger component lazily and injects the fragment exactly once. Either onAttach
 * overload runs initContext and then inject, and the injected flag makes the other overload's call
 * do nothing. getContext and onGetLayoutInflater both return the wrapped context, so views and
 * callers see it rather than the host's. When attached through the Activity overload, a check
 * rejects reattachment to a different activity.
 */
package com.dorrivan.kream.ui.trade.buy.complete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class Hilt_BuyProductCompleteFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Raised before the component call, so re-entrant or repeated inject calls are ignored.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to another activity. It
        // cannot fail on the first attach, when contextWrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Wrapper and flag are set together, once; every later call keeps the first values.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((BuyProductCompleteFragmentComponent) generatedComponent()).inject((BuyProductCompleteFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Built by initContext from the host context and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext;

    @Override
    public Context getContext() {
        // Returns null only when the host context is missing and disableGetContext is false.
        // Otherwise it returns contextWrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built from this fragment and the superclass factory, which it
        // wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from the superclass inflater so its setup is kept in the clone.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c, not the base inflater's context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
