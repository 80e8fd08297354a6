package com.dorrivan.kream.ui.notification.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fq.d_2;
import fq.f_2;

import j.k0_2;

import sp.a_2;

import xp.g_2;

/**
 * Bottom-sheet counterpart of the fragment bases: adds Hilt injection to
 * BaseBottomSheetDialogFragment, and the binding factory passes through unchanged.
 */
public abstract class Hilt_NotificationHistoryEditDialog<T extends e7.b_2> extends BaseBottomSheetDialogFragment<T> implements d_2 {
    public boolean injected;
    public volatile g_2 cachedComponentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean hasInjectableContext;

    public Hilt_NotificationHistoryEditDialog(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Returns null while detached unless the flag read in ensureContext allows the wrapper instead.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasInjectableContext) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Created once and reused across attaches; the flag is computed from the same base
            // context at the same moment.
            this.contextWrapper = g_2.b(super.getContext(), this);
            this.hasInjectableContext = a_2.a(super.getContext());
        }

    }

    @Override
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        // Called on each attach path, but the injected flag makes only the first call do any work.
        this.inject();
    }

    @Override
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper is never replaced, a reattach to another activity would keep the
        // stale one; this check rejects that case.
        f_2.d(this.contextWrapper == null || g_2.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build ViewModels from its map, falling back to the default factory for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The dialog's views are inflated with the context built for this dialog.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final Object i() {
        return this.o().i();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final g_2 o() {
        if (this.cachedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * May be overridden; it runs at most once per instance, behind the lock in o().
     */
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    public void inject() {
        // Marked before injecting, so a second onAttach skips injection.
        if (!this.injected) {
            this.injected = true;
            ((NotificationHistoryEditDialogSubcomponent) this.i()).injectNotificationHistoryEditDialog(fq.i_2.a(this));
        }

    }
}
