/*
 * Base class for FeedLikesFragment that hooks injection into the fragment lifecycle. On attach, it
 * wraps the host context once and then injects the fragment once through
 * FeedLikesFragmentInjector. The injection uses the fragment component from a
 * FragmentComponentManager that is created lazily. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, and getDefaultViewModelProviderFactory() routes view-model creation through
 * Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.social.likes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_FeedLikesFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is null until the first attach, then set once by
     * initializeContext() and reused for the rest of the fragment's life.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext() keeps returning componentContext after the fragment detaches; the
     * value comes from the getContext-fix flag at first initialization.
     */
    public boolean retainContext;
    /**
     * volatile, together with componentManagerLock, supports double-checked creation in
     * componentManager(), so only one manager is ever stored.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Guards inject() so that both onAttach overloads, and any repeat attach, inject at most once.
     */
    public boolean injected = false;

    public Hilt_FeedLikesFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one componentContext already wraps.
        // The first attach passes because componentContext is still null.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only alongside the wrapper, so it reflects the context seen at first
            // attach.
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware wrapper, so views inflated for this fragment get
        // that context instead of the plain host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so a nested call back into inject()
            // returns without injecting twice.
            injected = true;
            ((FeedLikesFragmentInjector) generatedComponent()).inject(UnsafeCasts.<FeedLikesFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, no context is returned unless the getContext fix is disabled.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
