package com.dorrivan.kream.ui.trade.inventory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import e7.b_2;

import j.k0_2;

/**
 * Base for SearchInventorySellProductsFragment that injects its fields during onAttach. Overrides
 * of onAttach must call super.
 */
public abstract class Hilt_SearchInventorySellProductsFragment<T extends b_2> extends BaseFragment<T> implements fq.d_2 {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile xp.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run once per instance, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public Hilt_SearchInventorySellProductsFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    @k0_2
    @j.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Injection happens only once and the wrapper is kept, so attaching again to a different
        // activity is rejected.
        fq.f_2.d(
                wrapper == null || xp.g_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void ensureContextWrapper() {
        // The wrapper and flag are created on the first attach and reused afterwards.
        if (contextWrapper == null) {
            contextWrapper = xp.g_2.b(super.getContext(), this);
            disableGetContextFix = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final xp.g_2 o() {
        // Volatile field plus lock: the unlocked read sees a complete manager, and only one is
        // ever created.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    public void inject() {
        if (!injected) {
            // Marked before injecting, so a nested call returns without injecting again.
            injected = true;
            ((SearchInventorySellProductsFragmentComponent) i()).inject((SearchInventorySellProductsFragment) fq.i_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the flag captured with the wrapper is set; in that
        // case the last wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the context from xp.g_2.c, so inflated views use that
        // context.
        return inflater.cloneInContext(xp.g_2.c(inflater, this));
    }
}
