/*
 * Hooks the normal buy-review fragment into Hilt. On attach it builds a context wrapper once and
 * then injects members once through BuyProductReviewFragmentInjector. The component manager is
 * created lazily under a lock on first use, and generatedComponent() reaches the component through
 * it. getContext and the layout inflater return wrappers tied to this fragment, and the default
 * view model factory goes through Hilt so the keyed view model bindings resolve.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal;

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

public abstract class Hilt_BuyProductReviewFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach, then created once and reused for this instance.
     */
    public ContextWrapper componentContext;
    /**
     * Read when componentContext is built. It decides whether getContext may return the wrapper
     * while there is no host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so double-checked locking in componentManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before calling the injector, so a second attach or a re-entrant call does not inject
     * again.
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
        // A repeat attach is allowed only when the existing wrapper resolves to the same activity.
        // Any other activity throws IllegalStateException, since the wrapper and the injected
        // objects belong to the first.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Idempotent: both attach paths call this before inject, and later calls from getContext
        // do nothing once the wrapper exists.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            // The lock-free read serves the common case, and the re-check under the lock stops two
            // threads from both creating a manager.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }


    /**
     * Overridable hook for supplying another manager. componentManager invokes it at most once per
     * instance.
     */
    public FragmentComponentManager createComponent() {
        return new FragmentComponentManager(this);
    }


    public void inject() {
        if (!injected) {
            // The cast relies on the fragment component implementing
            // BuyProductReviewFragmentInjector, which that interface's @InstallIn entry point
            // arranges.
            injected = true;
            ((BuyProductReviewFragmentInjector) generatedComponent())
                    .injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not yet attached: report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when a host context exists or the fix is disabled. For example, with no host and
        // disableGetContextFix false, the method already returned null above. With it true,
        // control comes here and the wrapper is returned.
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
