package com.dorrivan.kream.ui.setting.profileinfo.block;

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

import fq.d_2;

import j.k0_2;

/**
 * Base for BlockedUsersFragment: on attach it wraps the host context for the dependency component
 * and injects the fragment's members once.
 */
public abstract class Hilt_BlockedUsersFragment<T extends b_2> extends BaseFragment<T>
        implements d_2 {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile xp.g_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_BlockedUsersFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Runs its body only while no wrapper exists, so repeated attaches reuse the first one. The
     * getContext flag comes from the same host context.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = xp.g_2.b(super.getContext(), this);
            this.disableGetContextFix = sp.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition fails when the fragment is attached again to a different activity than the
        // one the kept wrapper was built from.
        fq.f_2.d(contextWrapper == null || xp.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object i() {
        return o().i();
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    @Override
    public final xp.g_2 o() {
        // Lazy, double-checked creation. The volatile read skips the lock once the manager exists,
        // and the locked recheck keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a context derived from this fragment instead of returning the
        // base inflater.
        return inflater.cloneInContext(xp.g_2.c(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // After detach the host context is null. Unless the flag is set, this returns null rather
        // than the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    // Injects the fragment's members once, through the generated entry point.
    public void injectIfNeeded() {
        if (!this.injected) {
            // Flag set first: later attach calls skip injection, even if this call throws.
            this.injected = true;
            ((BlockedUsersEntryPoint) i()).injectBlockedUsersFragment((BlockedUsersFragment) fq.i_2.a(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base default factory into the call instead of returning it directly.
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
