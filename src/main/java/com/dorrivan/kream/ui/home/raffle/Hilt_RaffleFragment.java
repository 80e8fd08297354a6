/*
 * Hooks a view-binding fragment into Hilt's fragment-scoped dependency graph. On attach it wraps
 * the host context in a component-aware ContextWrapper. It then asks a lazily built
 * FragmentComponentManager for the component and injects the concrete RaffleFragment through
 * RaffleFragmentComponent. getContext and onGetLayoutInflater hand out that wrapper, so lookups
 * and inflated views resolve against the same component. The default ViewModel factory is replaced
 * by Hilt's, so injected ViewModels can be created. The wrapper, the flag and the injected marker
 * persist across attach calls, so the wrapper is built once and injection runs once per instance.
 */
package com.dorrivan.kream.ui.home.raffle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

public abstract class Hilt_RaffleFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in componentManager() only ever sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A first attach, when componentContext is still null, always passes; a later attach fails
        // if it comes from a different activity than the one already wrapped.
        Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Same order as the Context overload: the wrapper is built before inject() reaches the
        // component.
        initializeComponentContext();
        inject();
    }

    public Hilt_RaffleFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so getContext keeps returning the same
        // ContextWrapper object across later attach calls.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper and then kept; getContext uses it to decide whether a
            // detached fragment reports null or the old wrapper.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, guarded by double-checked locking
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    // Runs at most once per instance because of the second check under the lock;
                    // createComponentManager is public and overridable, so a subclass can supply
                    // its own manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    // Injects the fragment only once, even when onAttach runs more than once
    public void inject() {
        if (!injected) {
            injected = true;
            ((RaffleFragmentComponent) generatedComponent()).injectRaffleFragment((RaffleFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    // Once detached, returns null unless the get-context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate, so Hilt's factory wraps
        // rather than discards it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone over a component wrapper, so views inflated for this
        // fragment see a context tied to its component instead of the bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
