/*
 * Hooks SavedPostFeedListFragment into a Hilt fragment component. On attach it wraps the host
 * context and then injects the fragment's members, at most once per instance. The component
 * manager is built lazily and shared by generatedComponent and inject. getContext,
 * onGetLayoutInflater and the default view model factory are all routed through Hilt, so inflated
 * views and requested view models see the injected graph.
 */
package com.dorrivan.kream.ui.saved.list;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SavedPostFeedListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is created on first attach and kept after detach, and
     * onAttach(Activity) compares against it to catch a reattach to another activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set together with contextWrapper and never on its own. When true, getContext keeps returning
     * the wrapper after the platform context is gone.
     */
    public boolean contextIsHilt;

    /**
     * volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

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
        // checkState throws IllegalStateException when a wrapper already exists for a different
        // activity, for example when a retained fragment meets a recreated activity.
        Preconditions.checkState(((null == attachedWrapper) || FragmentComponentManager.findActivity(attachedWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    public Hilt_SavedPostFeedListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Runs its body only while contextWrapper is null, so later calls keep the first wrapper and
     * flag.
     */
    private void initializeContext() {
        if (null == (contextWrapper)) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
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

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the injection call, so a second onAttach overload or any later
        // call returns without injecting again.
        injected = true;
        ((SavedPostFeedListFragment_GeneratedInjector) generatedComponent()).injectSavedPostFeedListFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null. With contextIsHilt false the result is
        // null; with it true the stored wrapper comes back.
        if ((null != (super.getContext())) || contextIsHilt) {
            initializeContext();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models named in Hilt's key set come from Hilt. Any other class falls through to the
        // superclass factory passed here as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Views inflated by this fragment get the context from FragmentComponentManager.c in place of the inflater's own.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
