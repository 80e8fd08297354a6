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

import e7.b_2;

import fq.d_2;
import fq.f_2;

import j.k0_2;

import xp.g_2;

/**
 * Base class for InvalidUserFragment. It wraps the context and the layout inflater and injects on
 * attach.
 */
public abstract class Hilt_InvalidUserFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
    public ContextWrapper contextWrapper;
    public volatile g_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean insideHiltContext;

    public Hilt_InvalidUserFragment(as.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once. Later calls keep the first wrapper and the first insideHiltContext
            // value.
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.insideHiltContext = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final g_2 o() {
        // Double-checked locking makes createComponentManager run at most once, even with
        // concurrent callers.
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InvalidUserFragment_GeneratedInjector) this.i()).inject((InvalidUserFragment) fq.i_2.a(this));
        }
    }

    @Override
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The wrapper must exist before injecting. The injected flag keeps repeat attaches from
        // injecting again.
        this.inject();
    }

    @Override
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach has no wrapper yet and passes. A later attach passes only if g_2.d gives
        // back the same activity.
        boolean sameActivity = contextWrapper == null || g_2.d(contextWrapper) == activity;
        f_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Null only when detached and not inside a Hilt context. Otherwise the wrapper is
        // returned, and built first if needed.
        if (context == null && !this.insideHiltContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return this.o().i();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views this fragment inflates get the context from g_2.c.
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }
}
