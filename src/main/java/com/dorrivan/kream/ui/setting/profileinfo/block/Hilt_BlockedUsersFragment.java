/*
 * Base fragment that connects BlockedUsersFragment to Hilt. Attaching wraps the host context and
 * then injects the fragment's members once through BlockedUsersEntryPoint. The component manager
 * is built lazily under a lock and provides the component that the entry-point cast depends on.
 * getContext and the layout inflater both expose the wrapped context, and default view models come
 * from Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

public abstract class Hilt_BlockedUsersFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context tied to this fragment; it is built on the first attach or
     * getContext call and reused afterwards.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so that the check outside the lock in componentManager never observes a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Keeps injectIfNeeded to a single injection even though both onAttach overloads invoke it.
     */
    public boolean injected;

    /**
     * inflate is forwarded to BaseFragment unchanged; the lock object must exist before
     * componentManager is first called.
     */
    public Hilt_BlockedUsersFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only on the first call: the fix flag is read from the host context that was just
            // wrapped, and later calls keep both values.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Succeeds if nothing has been wrapped yet or if the wrapper belongs to this same
        // activity; attaching to another activity fails instead of keeping a component from the
        // old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked creation: the null test repeated under the lock stops two threads
            // from each creating a manager.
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
        // The cloned inflater carries the wrapped context, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the fragment has no host context, this returns null unless the fix flag was
        // disabled at attach; in that case the wrapper kept from that attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    // Injects the fragment's members once, through the generated entry point.
    public void injectIfNeeded() {
        // Setting the flag before calling into the component means a re-entrant call cannot inject
        // twice.
        if (!this.injected) {
            this.injected = true;
            ((BlockedUsersEntryPoint) generatedComponent()).injectBlockedUsersFragment((BlockedUsersFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory creates view models registered in its key set and hands every
        // other request to the superclass factory given here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
