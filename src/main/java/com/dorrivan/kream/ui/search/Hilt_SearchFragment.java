package com.dorrivan.kream.ui.search;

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

import fq.d_2;

import j.k0_2;

/**
 * Base for SearchFragment that wires in Hilt injection. Subclasses pass their binding inflater
 * through the constructor.
 */
public abstract class Hilt_SearchFragment<T extends e7.b_2> extends BaseFragment<T> implements d_2 {
    public ContextWrapper contextWrapper;

    public boolean contextIsHilt;

    public volatile xp.g_2 componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Wraps the context before inject(). Both steps do real work only on the first call, so a
     * repeated attach is harmless.
     */
    @Override
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedWrapper = contextWrapper;
        // The condition is true on the first attach, when no wrapper exists. Later attaches must
        // give back the activity taken from the existing wrapper.
        fq.f_2.d(((null == attachedWrapper) || xp.g_2.d(attachedWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    public Hilt_SearchFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    /**
     * Runs once. Later calls keep the first wrapper and contextIsHilt, whatever super.getContext()
     * returns.
     */
    private void initializeContext() {
        if (null == (contextWrapper)) {
            contextWrapper = xp.g_2.b(super.getContext(), this);
            contextIsHilt = sp.a_2.a(super.getContext());
        }
    }

    /**
     * Hands every caller the same instance.
     */
    @Override
    public final xp.g_2 o() {
        // Double-checked locking so the component manager is created only once.
        if (null == (componentManagerInstance)) {
            Object obj = componentLock;
            synchronized (obj) {
                if (null == (componentManagerInstance)) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    /**
     * The flag is set before the injector call and never reset, so a repeated or failed call does
     * not inject again.
     */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SearchFragment_GeneratedInjector) i()).injectSearchFragment(fq.i_2.a(this));
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and contextIsHilt is false. Any other case falls
        // through and returns the wrapper, created lazily.
        if ((null == (super.getContext())) && (!contextIsHilt)) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    /**
     * Views inflated here get the context from xp.g_2.c.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(xp.g_2.c(cloneInContext, this));
    }
}
