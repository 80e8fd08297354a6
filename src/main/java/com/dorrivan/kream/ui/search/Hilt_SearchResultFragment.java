/*
 * Hooks SearchResultFragment into a Hilt fragment component. onAttach builds a context wrapper
 * once and injects members at most once, through a cast to SearchResultFragmentComponent. The
 * component manager is created lazily under a lock and shared by inject and generatedComponent.
 * getContext, layout inflation and default view model creation are routed through Hilt.
 */
package com.dorrivan.kream.ui.search;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

public abstract class Hilt_SearchResultFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Survives detach, so a later onAttach(Activity) can compare its activity with the new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Assigned only with contextWrapper. When true, getContext keeps the wrapper available after
     * the platform context is gone.
     */
    public boolean contextIsHilt;

    /**
     * volatile so the null check outside the lock sees either null or a complete manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedWrapper = contextWrapper;
        // checkState throws IllegalStateException if the retained wrapper points at a different
        // activity than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(((null == attachedWrapper) || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(attachedWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Forwards the binding inflater to BaseFragment unchanged.
     */
    public Hilt_SearchResultFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    private void initializeContext() {
        if (null == (contextWrapper)) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
        if (null == (componentManagerInstance)) {
            synchronized (componentLock) {
                if (null == (componentManagerInstance)) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag goes up before injection, so a second onAttach overload returns without
        // re-injecting.
        injected = true;
        ((SearchResultFragmentComponent) generatedComponent()).injectSearchResultFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Example: detached with contextIsHilt false gives null. Attached gives the wrapper, built
        // on the spot if still missing.
        if ((null == (super.getContext())) && (!contextIsHilt)) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt supplies view models listed in its key set; other classes fall back to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Views inflated here get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
