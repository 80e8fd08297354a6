/*
 * Hooks the exclusive-review fragment into Hilt. On attach it builds a context wrapper once and
 * then injects members once through BuyExclusiveFragmentInjector. The fragment component manager
 * is created lazily under a lock on first use, and generatedComponent() reaches the component
 * through it. getContext and the layout inflater both return wrappers tied to this fragment, and
 * the default view model factory is routed through Hilt so the keyed view model bindings can be
 * found.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BuyExclusiveProductReviewFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach, then built once and reused for the life of the instance.
     */
    public ContextWrapper componentContext;
    /**
     * Read at the same moment componentContext is built. It decides whether getContext may still
     * return the wrapper while the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so the double-checked locking in componentManager sees a fully constructed manager
     * without taking the lock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a second onAttach or a re-entrant call skips injection.
     */
    public boolean injected = false;


    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach passes only if the existing wrapper resolves to this same activity.
        // Attaching to a different activity throws IllegalStateException, because the wrapper and
        // the injected objects belong to the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The null check makes this idempotent. Both attach paths call it before inject, and
        // getContext may call it later as well.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            // The unlocked read handles the common case. The re-check under the lock stops two
            // threads from each creating a manager.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }


    /**
     * Not final, so a subclass can supply another manager. componentManager calls it at most once
     * per instance.
     */
    public FragmentComponentManager createComponent() {
        return new FragmentComponentManager(this);
    }


    public void inject() {
        if (!injected) {
            // The cast works because the fragment component implements
            // BuyExclusiveFragmentInjector through that interface's @InstallIn entry point.
            injected = true;
            ((BuyExclusiveFragmentInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not yet attached: report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when a host context exists or the fix is disabled. For example, with no host
        // context and disableGetContextFix false, the method returned null above. With the flag
        // true, it falls through here and returns the wrapper.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory as a delegate to Hilt's fragment factory, so view models
        // registered in the Hilt map are built with injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper bound to this fragment, so views inflated here can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
