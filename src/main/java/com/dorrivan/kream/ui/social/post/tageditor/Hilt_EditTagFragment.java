/*
 * Hilt base for the tag editor fragment, hooking injection into BaseFragment's attach step. Each
 * onAttach first makes sure a wrapped component context exists and then injects once through the
 * EditTagComponent entry point. That entry point is reached via a component manager built lazily
 * under componentLock. getContext returns the wrapper, and the layout inflater is cloned with a
 * wrapper of its own, so views and code resolve against the fragment's component. ViewModels are
 * created through a Hilt-aware default factory.
 */
package com.dorrivan.kream.ui.social.post.tageditor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_EditTagFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and never replaced, so later attaches keep the first wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * fragment has been detached.
     */
    public boolean parentContext;

    /**
     * volatile so a manager built on one thread is visible to the unlocked read on another.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Flipped before injecting, so a second onAttach does nothing here.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Reattaching to another activity is refused, since the old wrapper and injected members
        // would point at the previous activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    public Hilt_EditTagFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean,? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method and
            // would loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        FragmentComponentManager fragmentComponentManager;
        // Only the first callers take the lock; the inner check makes sure just one manager is
        // stored even if two threads race here.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null)
                    this.component = createComponentManager();
                fragmentComponentManager = this.component;
            }
            return fragmentComponentManager;
        } else {
            fragmentComponentManager = this.component;
            return fragmentComponentManager;
        }
    }

    /**
     * Invoked by componentManager only while component is null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        // this is passed on as EditTagFragment without a check, so the concrete instance must be
        // an EditTagFragment or the call fails with a cast error.
        if (!this.injected) {
            this.injected = true;
            ((EditTagComponent) generatedComponent()).injectEditTagFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the getContext fix is disabled
        if (super.getContext() == null && !this.parentContext)
            return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so ViewModels listed in Hilt's key set are built by
        // injection and others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped for this fragment so inflated views can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
