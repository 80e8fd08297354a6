/*
 * Base class for BuyBrandProductReviewFragment that ties injection to the fragment lifecycle. On
 * either onAttach overload it wraps the host context once and then injects the fragment through
 * BuyBrandProductReviewFragmentComponent, taken from a lazily created FragmentComponentManager.
 * getContext, the layout inflater and the default view model factory all route through that
 * wrapper or component, so injected members and Hilt view models are usable only after attach.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand;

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

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BuyBrandProductReviewFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Created at most once by componentManager(); volatile so another thread sees the fully built
     * manager without taking the lock.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Wrapper around the host context, built on the first attach and reused for later attaches and
     * getContext calls.
     */
    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    /**
     * Set to true before the inject call, so a repeat attach through either overload skips
     * injection.
     */
    public boolean injected = false;

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentManager;
        // Passes on the first attach, when no wrapper exists; later the host activity must be the
        // one the wrapper was built for, otherwise the check fails with the given message.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    private void initializeComponentContext() {
        if (componentManager == null) {
            // Only the first call builds the wrapper; the flag read beside it controls what
            // getContext returns once the fragment is detached.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            // The unlocked read skips the lock once the manager exists, and the second check
            // inside stops two threads from each creating one.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BuyBrandProductReviewFragmentComponent) generatedComponent()).inject((BuyBrandProductReviewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null, like a plain fragment, unless the flag set in
        // initializeComponentContext says otherwise.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models named in the Hilt key set are built with
        // injection, and others go to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment's wrapped context instead of the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
