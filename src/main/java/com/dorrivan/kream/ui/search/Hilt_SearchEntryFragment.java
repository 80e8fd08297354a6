/*
 * Hooks SearchEntryFragment, a BaseComposeFragment, into a Hilt fragment component. Both onAttach
 * overloads wrap the host context once and inject members at most once. The shared, lazily built
 * component manager serves inject and generatedComponent. getContext, inflation and default view
 * model creation are all routed through Hilt.
 */
package com.dorrivan.kream.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

public abstract class Hilt_SearchEntryFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Kept after detach. onAttach(Activity) uses it to reject a reattach to a different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * True when the get-context fix flag is disabled, letting getContext return the wrapper after
     * the platform context becomes null.
     */
    public boolean contextIsHilt;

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
        // Throws IllegalStateException if a wrapper exists whose activity is not the new one.
        dagger.hilt.internal.Preconditions.checkState(((null == attachedWrapper) || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(attachedWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * The early return keeps the first wrapper and flag. Both are written together, only while
     * contextWrapper is null.
     */
    private void initializeContext() {
        if (null != (contextWrapper)) {
            return;
        }
        contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextIsHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // The flag is set ahead of the injection call, so reaching inject from the second onAttach
        // overload does nothing.
        injected = true;
        ((SearchEntryFragment_GeneratedInjector) generatedComponent()).injectFragment(dagger.hilt.internal.UnsafeCasts.<SearchEntryFragment>unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Example: while detached with the flag false, this returns null. While attached, the
        // wrapper is built here if onAttach has not yet run.
        if ((null != (super.getContext())) || contextIsHilt) {
            initializeContext();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves view models in its key set; other classes go to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Views inflated here get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c rather than the inflater's own.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
