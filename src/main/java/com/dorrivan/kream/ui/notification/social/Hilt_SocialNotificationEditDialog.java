/*
 * Adds Hilt field injection to SocialNotificationEditDialog, a bottom-sheet dialog built on
 * BaseBottomSheetDialogFragment from a view-binding inflater. Each onAttach overload first builds
 * a context wrapper bound to this fragment. It then injects once through the fragment component,
 * which is created lazily on first request. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that callers and inflated views reach that component. The concrete subclass must be
 * SocialNotificationEditDialog, because inject casts this to it.
 */
package com.dorrivan.kream.ui.notification.social;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import notificationdi.SocialNotificationEditDialogInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SocialNotificationEditDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T>
        implements GeneratedComponentManager {
    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then returns the
     * wrapper even while the base context is null.
     */
    public boolean contextResolved;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked lock in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    public Hilt_SocialNotificationEditDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Only the first call builds the wrapper and later calls keep it, which lets
     * onAttach(Activity) compare the wrapper's activity against a new attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextResolved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports no context rather than its old
        // wrapper.
        if (super.getContext() == null && !this.contextResolved) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the call, so a throwing injector is not retried on a later
            // attach.
            this.injected = true;
            ((SocialNotificationEditDialogInjector) generatedComponent()).inject((SocialNotificationEditDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Example: the first attach to activity A builds the wrapper. If a retained fragment is
        // later attached to A', findActivity still returns A, the flag turns false and checkState
        // throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
