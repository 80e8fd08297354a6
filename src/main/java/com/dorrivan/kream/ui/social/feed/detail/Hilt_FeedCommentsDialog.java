/*
 * Gives dependency injection to a bottom-sheet dialog fragment whose concrete type is
 * FeedCommentsDialog. On attach it builds one context wrapper and lazily creates a fragment
 * component manager, then resolves the component as FeedCommentsDialogEntryPoint. getContext, the
 * layout inflater and the view-model factory all use that same wrapper and component.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import p9.FeedCommentsDialogEntryPoint;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_FeedCommentsDialog<T extends x1.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Created on the first attach and never replaced, so every later getContext returns this same
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * True only when isFragmentGetContextFixDisabled reported true, which lets getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean contextInitialized;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FeedCommentsDialog(Function3 fn3) {
        super(fn3);
    }

    /**
     * The first call must happen while super.getContext() is non-null, and onAttach ensures that;
     * any later call does nothing.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists the unlocked read skips the lock, and
        // the volatile field makes the new manager visible to other threads, so at most one is
        // built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the component is resolved and is never cleared, so this block
        // runs once even across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            FeedCommentsDialogEntryPoint entryPoint = (FeedCommentsDialogEntryPoint) generatedComponent();
            FeedCommentsDialog dialog = (FeedCommentsDialog) this;
            // Here the component is only cast to the entry-point type and dereferenced; no field
            // of the dialog is assigned.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is the activity now attaching.
        com.google.android.play.core.ktx.a_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FeedCommentsDialogEntryPoint entryPoint = (FeedCommentsDialogEntryPoint) generatedComponent();
            FeedCommentsDialog dialog = (FeedCommentsDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and the flag is false, so this returns
        // null; after attach it returns the cached wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterLocalClone = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater itself, so views inflated through it can reach this
        // fragment's component.
        return layoutInflaterLocalClone.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterLocalClone, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View-model classes that the injection factory does not handle fall back to the
        // superclass factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
