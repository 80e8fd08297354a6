package com.dorrivan.kream.ui.kicks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import j.k0_2;

/**
 * Base for this fragment. It sets up the wrapped context, the component and injection when the
 * fragment attaches.
 */
public abstract class Hilt_KicksViewFragment<T extends e7.b_2> extends BaseFragment<T> implements fq.d_2 {
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile xp.g_2 componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_KicksViewFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The wrapper is created once and kept. Nothing here resets it, so calls after the first do
     * nothing.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = xp.g_2.b(super.getContext(), this);
            this.hasHiltContext = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final xp.g_2 o() {
        // Double-checked locking. The volatile field makes the unlocked read safe, and the lock
        // ensures only one manager is built.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    public void inject() {
        // The flag is set before injecting, so repeated attaches inject only once.
        if (!injected) {
            injected = true;
            ((KicksViewFragmentComponent) i()).injectKicksViewFragment(((KicksViewFragment) fq.i_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // When unattached and no Hilt context was recorded, this returns null instead of wrapping
        // nothing.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @j.i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before injection. After the first attach, both calls do nothing.
        ensureContext();
        inject();
    }

    @j.i_2
    @k0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must come from the activity the wrapper was built on, or the check
        // fails.
        fq.f_2.d(contextWrapper == null || xp.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get this fragment's wrapped context.
        return superLayoutInflater.cloneInContext(xp.g_2.c(superLayoutInflater, this));
    }
}
