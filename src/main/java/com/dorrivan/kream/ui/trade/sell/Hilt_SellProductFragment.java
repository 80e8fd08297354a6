/*
 * Base fragment layer that injects SellProductFragment and hands it a component-aware context.
 * Either onAttach overload builds the context wrapper if needed and then injects once through
 * SellProductFragmentComponent. The component manager behind injection is created lazily and only
 * once. getContext and onGetLayoutInflater return contexts wrapped around this fragment, so
 * inflated views and context lookups can reach the component.
 */
package com.dorrivan.kream.ui.trade.sell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_SellProductFragment extends BaseComposeFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once from the host context and reused afterwards; being non-null also shows that an
     * earlier attach happened.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked initialisation in componentManager never exposes a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read from FragmentGetContextFix when the wrapper is created; while true, getContext still
     * returns the wrapper after detachment.
     */
    public boolean contextAvailable;

    /**
     * One-shot injection guard.
     */
    public boolean injected = false;

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @androidx.annotation.CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity, or checkState throws.
        dagger.hilt.internal.Preconditions.checkState(((wrappedActivity == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity)), "onAttach called multiple times with different Context! " + ("Hilt Fragments should not be retained." + ""));
        ensureComponentManager();
        injectIfNeeded();
    }

    private void ensureComponentManager() {
        if (componentContext == null) {
            // Calls super.getContext() because the overridden getContext would re-enter this
            // method.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set ahead of the inject call, so injection is attempted at most once.
            injected = true;
            ((SellProductFragmentComponent) generatedComponent()).
                    injectSellProductFragment(((SellProductFragment) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the fix flag is false; otherwise the
        // wrapper is created if needed and returned.
        if ((super.getContext() == null) && (!contextAvailable)) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the context produced by dagger.hilt.android.internal.managers.FragmentComponentManager.c instead of the inflater's own.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
