/*
 * Fills the fragment's fields from a Hilt fragment component and hands out a context and inflater
 * that carry that component. On attach, the wrapper is built from the host context, then the
 * component is taken from the lazily built manager and used to inject the fragment through
 * TodayFragmentInjector. getContext, onGetLayoutInflater and the view-model factory all go through
 * this fragment's component rather than the raw host.
 */
package com.dorrivan.kream.ui.home.today;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import todayhilt.TodayFragmentInjector;

import kotlin.jvm.functions.Function3;

/**
 * The two onAttach forms share the same setup; the guards make whichever one runs second a no-op.
 */
public abstract class Hilt_TodayFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Holds what the library flag call returned; when true, getContext keeps returning the wrapper
     * even after the host context is gone.
     */
    public boolean contextInjected;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second attach or a re-entrant call skips injection; if
     * injection throws, it is not retried.
     */
    public boolean injected = false;

    public Hilt_TodayFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The casts require the concrete class to be TodayFragment and the component to implement
     * TodayFragmentInjector.
     */
    public void injectInternal() {
        if (!injected) {
            injected = true;
            ((TodayFragmentInjector) generatedComponent()).injectTodayFragment(
                    (TodayFragment) this);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // On first attach the wrapper is null and this passes; on a later attach it passes only if
        // the stored wrapper leads to the same activity, otherwise it throws before any setup.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectInternal();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the host inflater, keeping its factories, but with a context bound to this
        // fragment, so views inflated here resolve against its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return The component managed by this.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and contextInjected is still false, so null is
        // returned and no wrapper is built from a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models can be built, keeping the superclass
        // factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
