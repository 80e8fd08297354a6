/*
 * Hilt base class for BuyProductFragment. It wraps the fragment's context, builds the fragment's
 * Dagger component on demand and injects the fragment once. Both onAttach overloads call
 * initContext and then inject, and the injected flag turns the second call into a no-op.
 * getContext returns the wrapped context, and onGetLayoutInflater gives it to inflated views. The
 * Activity overload also checks that a repeated attach targets the same activity. componentManager
 * builds the FragmentComponentManager lazily under lock.
 */
package com.dorrivan.kream.ui.trade.buy;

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

public abstract class Hilt_BuyProductFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a read outside the lock in componentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Set before the component call, so whichever onAttach overload runs second does not inject
     * again.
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
        // Throws IllegalStateException with this message if a wrapper already exists and belongs
        // to a different activity. The first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Builds the wrapper only once; later calls, including those from getContext, reuse the
        // first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment as the wrapper is built, and used afterwards by getContext's
            // null check.
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once a manager exists. The inner
        // check keeps racing threads from creating two.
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
            ((BuyProductFragmentComponent) generatedComponent()).inject((BuyProductFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Null until initContext first runs; after that it is never replaced.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;

    @Override
    public Context getContext() {
        // With no host context, null is returned unless disableGetContext is true. In that case
        // the method falls through to initContext and returns contextWrapper.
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
        // The base inflater is obtained first and then cloned, so whatever setup the superclass
        // gave it carries over to the clone.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflated views receive the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c, not the one the base inflater was
        // built with.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
