/*
 * Gives PostFragment Hilt injection and a context bound to its component. Either onAttach overload
 * ends in injectContext. On its first run it wraps the superclass context with
 * FragmentComponentManager.createContextWrapper, stores the wrapper and injects the fragment from
 * the lazily built FragmentComponentManager. From then on getContext returns that wrapper, and
 * onGetLayoutInflater hands out inflaters cloned into a wrapper, so views the fragment inflates
 * see its component. The binding inflater passed up takes an inflater, a parent and a Boolean, and
 * yields the binding T.
 */
package com.dorrivan.kream.ui.social.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Wraps this fragment's context and inflater in FragmentContextWrapper and injects PostFragment once, on the first
 * attach.
 */
public abstract class Hilt_PostFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first injectContext. Nothing here ever clears it, which is what limits
     * injection to once per instance.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_PostFragment(Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public Context getContext() {
        // While the superclass reports no context, the result is null, so callers never get the
        // wrapper while the fragment has no context of its own.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater from T() in a new FragmentContextWrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override
    public void onAttach(Activity activity) {
        // Example: the fragment is first attached under activity A, then onAttach runs with B.
        // componentContext is already set and findActivity gives A, and A != B, so checkState
        // throws before any second injection.
        super.onAttach(activity);
        // Fails only when a wrapped context already exists and FragmentComponentManager.b of it is not this activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectContext();
    }

    public final void injectContext() {
        // Wrap the context and inject only on the first attach.
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext returns componentContext,
            // which is still null at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            PostFragmentInjector postFragmentInjector = ((PostFragmentInjector) generatedComponent());
            PostFragment postFragment = (PostFragment) this;
            postFragmentInjector.injectPostFragment(postFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
