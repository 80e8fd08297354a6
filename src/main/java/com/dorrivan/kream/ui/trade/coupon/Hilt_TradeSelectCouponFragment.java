/*
 * Base for the coupon-selection fragment that ties Hilt field injection to the fragment lifecycle.
 * Either onAttach overload builds a context wrapper once and then calls inject. inject asks the
 * lazily created FragmentComponentManager for its component and injects the
 * TradeSelectCouponFragment subclass at most once per instance. getContext hands out that same
 * wrapper, and the layout inflater is cloned around a wrapper. getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt's fragment factory. contextWrapper, disableGetContextFix
 * and injected are plain fields set on the attach path, while the manager is published through a
 * volatile field guarded by componentLock.
 */
package com.dorrivan.kream.ui.trade.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class Hilt_TradeSelectCouponFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper and never reset, so a later attach to a different
     * activity fails the check in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the flag when the wrapper is first built; when true, getContext still returns the
     * wrapper after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps repeated attach calls from injecting fields a second time.
     */
    public boolean injected = false;

    public Hilt_TradeSelectCouponFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are idempotent, so a repeat attach does nothing here beyond the super call.
        ensureContextWrapper();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, when there is no wrapper yet, or when the existing wrapper
        // resolves to this same activity; any other activity is rejected because the wrapper is
        // never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // Only the first call builds; later calls keep the old wrapper even if the base context
        // has changed.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Hook that componentManager calls at most once per instance.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call during injection does not
            // inject twice; if injection throws, the flag stays true and injection is not retried.
            injected = true;
            ((TradeSelectCouponFragmentComponent) generatedComponent()).inject((TradeSelectCouponFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fix enabled, null is returned as for a detached fragment;
        // otherwise the cached wrapper is returned, built first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Forces creation of the component manager on the first call.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone bound to the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c, not through the
        // plain inherited inflater.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
