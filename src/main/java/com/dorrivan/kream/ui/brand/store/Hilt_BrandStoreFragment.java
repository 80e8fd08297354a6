/*
 * Base class for BrandStoreFragment that wires Hilt injection into the fragment lifecycle. When
 * attached it wraps the host context in a component-aware ContextWrapper and injects members once
 * through BrandStoreFragmentComponent, which comes from a FragmentComponentManager created lazily
 * with double-checked locking. getContext, the layout inflater and the default ViewModel factory
 * are routed through Hilt, so views and ViewModels made for this fragment can use its component.
 * The binding inflater passes to BaseFragment unchanged.
 */
package com.dorrivan.kream.ui.brand.store;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BrandStoreFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and kept afterwards; because it outlives detach, getContext tests
     * the parent's context before returning it.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * volatile so the first, unlocked check never observes a manager that is only partly
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecking under the lock means two threads that both saw null still create only
                // one manager.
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

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The superclass attaches first so super.getContext has a value to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep a stale component context.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext because this class's own getContext would call this method
            // again.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(com.dorrivan.kream.ui.brand.store.Hilt_BrandStoreFragment.super.getContext());
        }
    }

    // Returns null once detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // If the fix is disabled, a detached fragment keeps handing out the stale wrapper instead
        // of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        // Both onAttach overloads can run for one attach, since onAttach(Context) calls
        // onAttach(Activity) when a host activity exists, so this flag limits injection to once.
        if (!injected) {
            // Set before injection so any nested call to inject during injection does nothing.
            injected = true;

            BrandStoreFragmentComponent injector =
                    (BrandStoreFragmentComponent) generatedComponent();
            // The cast is still checked at runtime and succeeds only when the concrete fragment is
            // a BrandStoreFragment.
            BrandStoreFragment ui =
                    (BrandStoreFragment) UnsafeCasts.unsafeCast(this);

            injector.inject(ui);
        }
    }

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Forwards the binding inflater to BaseFragment unchanged.
     */
    public Hilt_BrandStoreFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModel classes in Hilt's key set are created by Hilt,
        // and all others are left to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a wrapped context, which lets them find this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
