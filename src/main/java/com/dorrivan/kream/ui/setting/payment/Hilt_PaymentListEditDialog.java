package com.dorrivan.kream.ui.setting.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import j.i_2;
import j.k0_2;

/**
 * Base class for PaymentListEditDialog. It wraps the context and injects dependencies on first
 * attach, and passes the binding inflater to BaseBottomSheetDialogFragment.
 */
public abstract class Hilt_PaymentListEditDialog<T extends e7.b_2> extends BaseBottomSheetDialogFragment<T> implements fq.d_2 {
    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Volatile, because o reads this field outside the lock before deciding whether to lock.
     */
    public volatile xp.g_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    @i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    @i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // This condition holds only if the dialog comes back to the same activity its first
        // wrapper was built from.
        fq.f_2.d(wrapper == null || xp.g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public Hilt_PaymentListEditDialog(as.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Created once only. Every later attach keeps this wrapper, which the activity check
            // above compares with.
            contextWrapper = xp.g_2.b(super.getContext(), this);
            disableGetContextFix = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final xp.g_2 o() {
        // Lazily created once, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Once detached, super.getContext is null. The stored wrapper is returned only if
        // disableGetContextFix is true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    public void injectOnce() {
        if (!injected) {
            // Set ahead of inject, so attaching twice performs one injection only.
            injected = true;
            ((PaymentListEditDialogComponent) i()).inject((PaymentListEditDialog) fq.i_2.a(this));
        }
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(xp.g_2.c(inflater, this));
    }
}
