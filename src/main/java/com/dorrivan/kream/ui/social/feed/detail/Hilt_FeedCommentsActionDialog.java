/*
 * Base class that wires a bottom-sheet dialog fragment into Hilt. On either onAttach overload it
 * wraps the host context in a component-aware ContextWrapper and injects the subclass's fields
 * once. The FragmentComponentManager is created lazily under componentLock, and
 * generatedComponent() reaches the component through it. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory are overridden so views and view models created from this
 * fragment use Hilt's context and factory. injectIfNeeded casts this to FeedCommentsActionDialog,
 * so only that subclass can use this base.
 */
package com.dorrivan.kream.ui.social.feed.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FeedCommentsActionDialog<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked null check in componentManager() sees a fully constructed manager
     * once it is set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Copied from Hilt's flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper after super.getContext() becomes null.
     */
    public boolean contextInjected;
    /**
     * Guards injectIfNeeded so fields are injected once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // A later attach to a different activity fails this check, because the cached wrapper
        // still points at the first activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    public Hilt_FeedCommentsActionDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureContext() {
        if (this.componentContext == null) {
            // The wrapper is built once and reused; later calls keep the first wrapper because
            // componentContext is no longer null.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper so views inflated by this fragment can reach
        // the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, or after detach with the flag off, this returns null instead of building
        // a wrapper over a missing context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection call, so a reentrant call during injection
            // skips a second injection.
            this.injected = true;
            ((FeedCommentsActionDialog_GeneratedInjector) generatedComponent()).injectFeedCommentsActionDialog((FeedCommentsActionDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
