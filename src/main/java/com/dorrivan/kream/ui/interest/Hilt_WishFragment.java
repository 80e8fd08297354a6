package com.dorrivan.kream.ui.interest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import interesthilt.WishFragmentInjector;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function3;

/**
 * L and M share the same setup; the guards make whichever one runs second a no-op.
 */
public abstract class Hilt_WishFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WishFragment(Function3<? super LayoutInflater, ? super ViewGroup,
            ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            // Computed only once, from the base context when the wrapper is made. o() relies on it
            // to decide whether to return null.
            contextInjected = fg.a_2.a(super.o());
        }
    }

    public void injectInternal() {
        // Set before injecting, so a repeated callback never injects twice and a failed injection
        // is not retried.
        if (!injected) {
            injected = true;
            ((WishFragmentInjector) f()).injectWishFragment((WishFragment) this);
        }
    }

    @Override
    public void L(Activity activity) {
        // Flag field inherited from the fragment base class
        R = true;

        // The check passes on the first attach, or when the existing wrapper resolves to this same
        // activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectInternal();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        initContextWrapper();
        injectInternal();
    }

    @Override
    public LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        return LayoutInflater.from(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * @return The component managed by this.
     */
    @Override
    public final Object f() {
        // The volatile field and the locked recheck together ensure only one manager is built, and
        // that readers see it fully constructed.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context o() {
        // Returns null only while there is no base context and none was recorded when the wrapper
        // was made.
        if (super.o() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory p() {
        return hg.a_2.b(this, super.p());
    }
}
