package com.dorrivan.kream.ui.my.profile;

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

import j.k0_2;

import sp.a_2;

import xp.g_2;

/**
 * Injection runs at most once per instance. getContext() and the layout inflater hand out
 * componentContext, not the raw host context.
 */
public abstract class Hilt_MyProfileFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
    public ContextWrapper componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean injectedContextMarker;

    public Hilt_MyProfileFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    @Override
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        // componentContext is set up before injectIfNeeded, the same order as the Activity
        // overload.
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On first attach there is no wrapper, so z stays true. A later attach passes only when
        // the existing wrapper's g_2.d result is the same activity.
        if (contextWrapper != null && g_2.d(contextWrapper) != activity) {
            z = false;
        }
        fq.f_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    private void initComponentContext() {
        // Built once. Later attaches keep the first wrapper and its marker.
        if (this.componentContext == null) {
            this.componentContext = g_2.b(super.getContext(), this);
            this.injectedContextMarker = a_2.a(super.getContext());
        }
    }

    @Override
    public final g_2 o() {
        // Double-checked locking on the volatile componentManager means at most one instance is
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object i() {
        return o().i();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated attaches never inject again.
            this.injected = true;
            ((MyProfileFragmentInjector) i()).injectMyProfileFragment((MyProfileFragment) fq.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the marker is false. Otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.injectedContextMarker) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater whose context comes from g_2.c, not the
        // superclass inflater itself.
        return onGetLayoutInflater.cloneInContext(g_2.c(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
