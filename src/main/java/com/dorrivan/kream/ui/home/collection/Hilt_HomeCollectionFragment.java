package com.dorrivan.kream.ui.home.collection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import fq.d_2;
import fq.f_2;

import j.i_2;
import j.k0_2;

import sp.a_2;

import xp.g_2;

/**
 * Base for HomeCollectionFragment. It sets up the fragment's context once on attach, then injects
 * the fragment once through HomeCollectionFragmentComponent.
 */
public abstract class Hilt_HomeCollectionFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped to true before the injection call, so a repeated attach skips injection.
     */
    public boolean injected = false;
    public boolean usesHiltContext;

    public Hilt_HomeCollectionFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @i_2
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Called on every attach. Each of the two calls below does its work only once.
        initializeContext();
        inject();
    }

    @Override
    @i_2
    @k0_2
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Only a repeat attach has a non-null componentContext. That attach passes only if the
        // context resolves to the same activity.
        f_2.d(
                componentContext == null
                        || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Only the first call assigns. Later calls keep the first componentContext and
     * usesHiltContext.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            usesHiltContext = a_2.a(super.getContext());
        }
    }

    // Lazily creates the component manager, double-checked under componentLock.
    @Override
    public final g_2 o() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeCollectionFragmentComponent)
                    i()).injectHomeCollectionFragment((HomeCollectionFragment) fq.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach this gives null, unless usesHiltContext was already true.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the generated component held by the component manager.
    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The parent's inflater is copied by cloneInContext, not modified.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
}
