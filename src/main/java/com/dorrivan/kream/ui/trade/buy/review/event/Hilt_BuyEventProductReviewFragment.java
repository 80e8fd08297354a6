package com.dorrivan.kream.ui.trade.buy.review.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fq.d_2;

import j.k0_2;

import sp.a_2;

/**
 * Fragment base that sets up the component context and injection when attached; the event review
 * fragment extends it.
 */
public abstract class Hilt_BuyEventProductReviewFragment extends BaseComposeFragment implements d_2 {

    /**
     * volatile so the unlocked null check in o() never sees a partly built manager.
     */
    public volatile xp.g_2 component;

    public final Object componentLock = new Object();

    public ContextWrapper componentManager;

    public boolean disableGetContextFix;

    public boolean injected = false;

    @Override
    @j.i_2
    public void onAttach(Context context) {
        // Both steps run on every attach, but each acts only on first use.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentManager;
        // A repeat attach must be to the same activity the stored wrapper came from.
        fq.f_2.d(wrappedActivity == null || xp.g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    private void initializeComponentContext() {
        // Set only once; later attaches and detaches reuse the first wrapper and flag.
        if (componentManager == null) {
            componentManager = xp.g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public final xp.g_2 o() {
        if (component == null) {
            // Double-checked lock: the outer test avoids locking after creation, and the inner one
            // keeps two threads from both creating a manager.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so injection happens at most once, and a throwing inject is
            // not retried.
            injected = true;
            ((BuyEventProductReviewFragmentComponent) i()).inject((BuyEventProductReviewFragment) fq.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // With the flag off, a detached fragment returns null. Otherwise the stored wrapper is
        // returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone and leaves the inflater from super unchanged.
        return inflater.cloneInContext(xp.g_2.c(inflater, this));
    }
}
