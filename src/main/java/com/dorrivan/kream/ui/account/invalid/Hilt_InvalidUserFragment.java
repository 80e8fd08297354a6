/*
 * Base fragment for InvalidUserFragment that adds Hilt injection and a Hilt-aware context. On
 * attach, ensureContextWrapper builds one ContextWrapper around the host context, then inject runs
 * once through the lazily created FragmentComponentManager. getContext returns that wrapper
 * instead of the raw context, and onGetLayoutInflater wraps the inflater the same way, so callers
 * of either see the wrapped context. The Activity overload of onAttach also rejects reattachment
 * to a different activity.
 */
package com.dorrivan.kream.ui.account.invalid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InvalidUserFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created once on first need and then reused, so every getContext call after attach returns
     * the same wrapper object.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is first built.
     * getContext uses it to decide whether a fragment whose super context is null still returns
     * the wrapper.
     */
    public boolean insideHiltContext;

    public Hilt_InvalidUserFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.insideHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Uses the same double-checked locking as the activity base: a volatile field plus a
        // second null check under componentManagerLock, so only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InvalidUserFragment_GeneratedInjector) this.generatedComponent()).inject((InvalidUserFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The injected flag makes this a no-op after the first attach, so reattaching does not
        // inject the fields again.
        this.inject();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach has no wrapper yet and passes. A later attach passes only if FragmentComponentManager.d gives
        // back the same activity.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // If both onAttach overloads run for one attach, the second finds the wrapper already
        // built and injected already set, so it changes nothing.
        this.inject();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // With no super context, null is returned unless insideHiltContext is true; in that case
        // the wrapper is still returned.
        if (context == null && !this.insideHiltContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create view models registered in its map and passes other requests to the
        // default factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Asks the component manager, which is created on first use, for the fragment component
        // that inject casts to InvalidUserFragment_GeneratedInjector.
        return this.componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views this fragment inflates get the context from FragmentComponentManager.c.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
