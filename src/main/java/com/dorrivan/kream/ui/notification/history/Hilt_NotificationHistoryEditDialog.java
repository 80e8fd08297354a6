/*
 * Abstract base that connects a bottom-sheet dialog fragment with view binding to Hilt. On attach
 * it wraps the host context, then injects the subclass's members once through
 * NotificationHistoryEditDialogSubcomponent. The component comes from a FragmentComponentManager
 * that is created lazily and cached, so generatedComponent and inject share one instance.
 * getContext returns the wrapper, and onGetLayoutInflater and getDefaultViewModelProviderFactory
 * also route through Hilt. Injection treats this as a NotificationHistoryEditDialog, so that is
 * the subclass it expects.
 */
package com.dorrivan.kream.ui.notification.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NotificationHistoryEditDialog<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Set just before the first injection and never cleared. Both onAttach overloads call inject,
     * and this flag keeps the dialog from being injected more than once.
     */
    public boolean injected;
    /**
     * Volatile, so a reader that finds it non-null outside componentLock sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    /**
     * Null until ensureContext first runs, then kept for the rest of the instance's life.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix result captured with the wrapper. It stays false until the
     * first attach, which makes getContext return null before then.
     */
    public boolean hasInjectableContext;

    public Hilt_NotificationHistoryEditDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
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

    /**
     * Only the first call builds the wrapper, using whatever context super reports then. Each
     * onAttach overload calls it after super.onAttach, so that is the host context.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasInjectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.inject();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach because no wrapper exists yet. A later attach to a different
        // activity than the one the wrapper was built for fails here.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt and returns the factory Hilt builds for
        // this dialog's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around it, so views inflated for the dialog see
        // a context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            // Rechecking under the lock means two threads that both saw null still create only one
            // manager.
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }

        return this.cachedComponentManager;
    }

    /**
     * componentManager calls this at most once per instance, while holding componentLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Because the flag is set first, an injection that throws is not attempted again on a
            // later attach.
            this.injected = true;
            ((NotificationHistoryEditDialogSubcomponent) this.generatedComponent()).injectNotificationHistoryEditDialog(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }
}
