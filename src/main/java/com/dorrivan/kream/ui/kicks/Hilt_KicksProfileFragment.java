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
public abstract class Hilt_KicksProfileFragment<T extends e7.b_2> extends BaseFragment<T> implements fq.d_2 {
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile xp.g_2 componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_KicksProfileFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Builds the wrapper on the first call and keeps it. Nothing here clears it, so later calls do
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
        // Double-checked locking. The volatile read avoids the lock once set, and the lock
        // prevents a second manager.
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
        // The flag is set first, so injection happens at most once per instance however often
        // onAttach runs.
        if (!injected) {
            injected = true;
            ((KicksProfileFragmentComponent) i()).injectKicksProfileFragment(((KicksProfileFragment) fq.i_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while unattached unless a Hilt context was recorded.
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
        // Wrap first, then inject. On any attach after the first, both do nothing.
        ensureContext();
        inject();
    }

    @j.i_2
    @k0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Any later attach must be to the same activity the wrapper holds, or this check fails.
        fq.f_2.d(contextWrapper == null || xp.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped fragment context.
        return superLayoutInflater.cloneInContext(xp.g_2.c(superLayoutInflater, this));
    }
}
