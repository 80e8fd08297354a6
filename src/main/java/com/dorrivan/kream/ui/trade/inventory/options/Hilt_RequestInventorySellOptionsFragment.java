/*
 * Injects dependencies into the sell-options fragment and supplies a context bound to its
 * component. Attaching builds a ContextWrapper once, and inject then asks the lazily created
 * FragmentComponentManager for the component. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory depend on that wrapper and component, so they only yield
 * component-aware results after attach.
 */
package com.dorrivan.kream.ui.trade.inventory.options;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

public abstract class Hilt_RequestInventorySellOptionsFragment extends BaseComposeFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Null until the first attach; injectIfNeeded fills it once and never replaces it.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run; the second onAttach overload, or a later re-attach, finds
     * it true and skips.
     */
    public boolean injected = false;

    /**
     * Taken from the host context when the wrapper is created; until then it is false.
     */
    public boolean disableGetContextFix;

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = componentContext;
        // Rejects a second attach to a different activity than the one the existing wrapper
        // belongs to, so one instance cannot serve two activities.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    private void injectIfNeeded() {
        // Builds the wrapper and reads the flag together, so both reflect the same first attach.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Outer check avoids locking after creation; the inner check covers two threads that both
        // saw null.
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

    public void inject() {
        if (!injected) {
            // Flag flips first, so re-entry while the component is injecting skips the call.
            injected = true;
            ((RequestInventorySellOptionsInjector) generatedComponent()).inject((RequestInventorySellOptionsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When detached and the flag is off, null is returned; with the flag on, the wrapper from
        // the last attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along for view models the Hilt factory does not handle
        // itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper around the inflater, giving them the same component as
        // this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
