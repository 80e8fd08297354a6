/*
 * Hooks Hilt injection into a BaseFragment's lifecycle. On attach, it creates a context wrapper
 * once and then injects the fragment once, through the component of a lazily built
 * FragmentComponentManager. getContext and the layout inflater both hand out Hilt-wrapped
 * contexts, and the default view model factory is routed through Hilt. The wrapper, the manager
 * and the injected flag are per-instance state set on first use and never cleared.
 */
package com.dorrivan.kream.ui.setting.logininfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_EditLoginInfoFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Taken from the fragment-context-fix flag; when true, getContext keeps returning the wrapper
     * even after the superclass context has become null.
     */
    public boolean hasHiltAncestor;
    /**
     * Volatile so that the unlocked first null check in componentManager sees a fully published
     * manager created on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_EditLoginInfoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity: once a wrapper exists, the activity
        // found behind it must be the one passed in here.
        Preconditions.checkState(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        // Built only the first time; later attaches and getContext calls reuse it, so it stays
        // tied to the first attached context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltAncestor = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects this fragment once through the generated component.
    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before inject runs, so a repeated or re-entrant attach never injects
            // a second time.
            this.injected = true;
            ((EditLoginInfoFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltAncestor) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Also wraps the inflater's context, so views inflated for this fragment see the
        // Hilt-aware context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
