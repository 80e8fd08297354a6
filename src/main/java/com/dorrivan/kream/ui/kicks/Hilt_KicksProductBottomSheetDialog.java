package com.dorrivan.kream.ui.kicks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import j.k0_2;

/**
 * Base for this bottom sheet. It sets up the wrapped context, the component and injection when the
 * fragment attaches.
 */
public abstract class Hilt_KicksProductBottomSheetDialog<T extends e7.b_2> extends BaseBottomSheetDialogFragment<T> implements fq.d_2 {
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile xp.g_2 componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_KicksProductBottomSheetDialog(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The wrapper is made once and reused. Nothing here resets it, so every call after the first
     * does nothing.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = xp.g_2.b(super.getContext(), this);
            this.hasHiltContext = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final xp.g_2 o() {
        // Double-checked locking. Because the field is volatile, the unlocked read never sees a
        // half-built manager, and the lock keeps creation to one.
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
        // The flag is set before the inject call, so repeated attaches inject at most once.
        if (!injected) {
            injected = true;
            ((KicksProductBottomSheetDialogComponent) i()).inject(((KicksProductBottomSheetDialog) fq.i_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // Not attached and no Hilt context recorded: this returns null instead of wrapping a
        // missing context.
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
        // Context wrapping comes before injection. Both steps do nothing on every attach after the
        // first.
        ensureContext();
        inject();
    }

    @j.i_2
    @k0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching is only allowed with the activity the existing wrapper was built from, or
        // the check fails.
        fq.f_2.d(contextWrapper == null || xp.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views use the fragment's wrapped context, not the host's.
        return superLayoutInflater.cloneInContext(xp.g_2.c(superLayoutInflater, this));
    }
}
