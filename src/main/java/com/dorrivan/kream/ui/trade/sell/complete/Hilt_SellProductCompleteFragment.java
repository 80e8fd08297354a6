/*
 * Connects the sell-complete fragment to Hilt's fragment component. On attach it builds a wrapped
 * host context once, then injects the fragment through SellProductCompleteFragmentInjector. The
 * `injected` flag stops any later attach from injecting again. The component manager is built
 * lazily and shared by every path that needs the component. getContext, the layout inflater and
 * the default ViewModel factory all go through Hilt, so views and ViewModels resolve dependencies
 * from this fragment's graph.
 */
package com.dorrivan.kream.ui.trade.sell.complete;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SellProductCompleteFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped together with this fragment. It is null until the first attach or
     * getContext call, and is reused from then on.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read once, when the wrapper is built; it decides whether getContext still returns the
     * wrapper after the fragment has lost its host.
     */
    public boolean disableGetContextFix;

    /**
     * Turns true on the first injection and is never reset here, so both onAttach overloads can
     * run without injecting twice.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if a later attach comes from a different activity than the one the existing
        // wrapper was built on, because the wrapper and injected members stay tied to that first
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    private void initComponentContext() {
        // Uses super.getContext() because this class's getContext override returns the wrapper and
        // calls back into this method.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
        // Double-checked locking: the volatile field makes the outer check cheap once set, and the
        // inner check stops two racing threads from building two managers.
        synchronized(componentLock) {
             if (componentManager == null) {
               componentManager = createComponentManager();
             }
            }
         }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so any attach that follows, through either overload, skips
            // injection.
            injected = true;
            ((SellProductCompleteFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix flag is disabled; in that case the
        // stored wrapper is returned even with no host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper so views inflated from it can look up this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
