/*
 * Base class for PaymentFragment that plugs Hilt into attach, context and inflater handling. The
 * first attach creates a context wrapper, and injection then runs once through the component
 * produced by a lazily created FragmentComponentManager, cast to PaymentFragmentComponent. Later
 * context and inflater requests hand out that wrapper. View models are created through Hilt's
 * fragment factory layered over the default one.
 */
package com.dorrivan.kream.ui.setting.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class Hilt_PaymentFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * Cached from FragmentGetContextFix together with the wrapper. It decides whether getContext
     * may return the wrapper once the host context is null.
     */
    public boolean disableGetContextFix;

    /**
     * volatile, so a thread that sees a non-null manager outside the lock also sees its finished
     * state.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Final lock object that serializes the one-time construction of the component manager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set on the first injection, so later onAttach calls skip injection.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, which supplies the base context that the wrapper is built on.
        initContextWrapper();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if the fragment is attached again to an activity other than the one its existing
        // wrapper points to. A first attach, with a null wrapper, always passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public Hilt_PaymentFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initContextWrapper() {
        // The wrapper and the flag are set together, and only once, so later attaches reuse the
        // first context.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // Marked before inject is called. The cast to PaymentFragmentComponent depends on the
            // component the manager generates.
            injected = true;
            ((PaymentFragmentComponent) generatedComponent()).inject((PaymentFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the fragment has no host context, unless the flag is set, in which
        // case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models registered with Hilt and hands any others to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use. It is called from injectOnce after super.onAttach, so
        // a host exists by then.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views inflated with it can reach
        // this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
