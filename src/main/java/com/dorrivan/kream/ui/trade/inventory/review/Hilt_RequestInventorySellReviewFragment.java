/*
 * Base fragment layer that injects RequestInventorySellReviewFragment and hands it a
 * component-aware context. On attach it builds a context wrapper, lazily creates a fragment
 * component manager and injects the fragment once through
 * RequestInventorySellReviewFragmentComponent. getContext and the layout inflater both return the
 * wrapped context, so views and lookups can reach the component. Both onAttach overloads call
 * ensureComponentManager before injectIfNeeded, because the wrapper must exist before injection.
 */
package com.dorrivan.kream.ui.trade.inventory.review;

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

public abstract class Hilt_RequestInventorySellReviewFragment extends BaseComposeFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built once on first attach or first getContext call. A
     * non-null value also marks that the fragment has been attached before.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked initialisation in componentManager never lets another thread
     * see a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the superclass context becomes null.
     */
    public boolean contextAvailable;

    /**
     * Guards one-time injection; it is set before the inject call, so a failing injection is not
     * retried.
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
        // Rejects reattaching to a different activity: on the first attach the wrapper is null and
        // the check passes, later attaches must resolve to the same activity.
        dagger.hilt.internal.Preconditions.checkState(((wrappedActivity == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity)), "onAttach called multiple times with different Context! " + ("Hilt Fragments should not be retained." + ""));
        ensureComponentManager();
        injectIfNeeded();
    }

    private void ensureComponentManager() {
        if (componentContext == null) {
            // Uses super.getContext() rather than this.getContext(), which would call back into
            // this method.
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
        // Double-checked locking: the unlocked read skips synchronisation once the manager exists,
        // and the second check inside the lock stops two threads from both creating one.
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
            // The flag is set first, so a second attach does nothing even if this call throws.
            injected = true;
            ((RequestInventorySellReviewFragmentComponent) generatedComponent()).
                    injectRequestInventorySellReviewFragment(((RequestInventorySellReviewFragment) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no host context and the fix flag is false;
        // otherwise it makes sure the wrapper exists and returns it.
        if ((super.getContext() == null) && (!contextAvailable)) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c instead of the host
        // inflater's own context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
