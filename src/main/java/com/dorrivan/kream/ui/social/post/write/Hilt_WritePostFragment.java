/*
 * Connects the write-post fragment to Hilt dependency injection. Either onAttach overload first
 * wraps the host context once, then injects the fragment one time through the fragment component's
 * entry point. The component manager is created lazily under a lock and backs generatedComponent,
 * which inject casts to WritePostFragmentEntryPoint. getContext and onGetLayoutInflater hand out
 * the wrapped context, so lookups and inflated views reach the fragment component. The default
 * ViewModel factory is routed through Hilt's fragment factory, and subclasses pass their
 * view-binding inflate function to BaseFragment.
 */
package com.dorrivan.kream.ui.social.post.write;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_WritePostFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, created once by injectIfNecessary and then reused. It stays
     * null until the first attach or the first getContext call that has a host.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context at the same moment componentContext is created. When true,
     * getContext still returns the wrapper after the host context has gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built instance
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run injectFragment at most once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before injectIfNecessary runs, so the check below sees the wrapper from any
        // earlier attach; null means this is the first attach.
        ContextWrapper wrappedContext = componentContext;

        // A retained fragment must not be re-attached to another activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        injectIfNecessary();
        inject();
    }

    public Hilt_WritePostFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    private void injectIfNecessary() {
        if (componentContext == null) {
            // Uses super.getContext because this class's getContext calls injectIfNecessary, which
            // would recurse while componentContext is still null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer test skips the lock once the manager is set, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a second call from the other onAttach overload returns
            // early.
            injected = true;
            // The cast requires the fragment component to implement WritePostFragmentEntryPoint.
            WritePostFragmentEntryPoint component = ((WritePostFragmentEntryPoint) generatedComponent());
            // unsafeCast assumes this object is really a WritePostFragment, the subclass type that
            // the entry point injects.
            WritePostFragment fragment = UnsafeCasts.unsafeCast(this);

            component.injectFragment(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, return null unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Creates the wrapper lazily if no attach has created it yet.
        injectIfNecessary();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels registered in Hilt's ViewModel map are built
        // with injected dependencies; other ViewModels fall through to the base factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here creates the component manager.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper, so views inflated for this fragment get a context
        // that resolves the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
