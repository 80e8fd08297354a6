/*
 * Base for the CS issue list fragment that performs Hilt field injection when the fragment
 * attaches. The first attach builds one wrapper around the host context and reads the context-fix
 * flag. Injection then runs through the fragment component entry point, guarded by a flag so it
 * happens once. getContext and onGetLayoutInflater expose the wrapper, and the lazily built
 * component manager backs both generatedComponent and injection.
 */
package com.dorrivan.kream.ui.cs;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CsIssueListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null; re-checking inside it keeps
        // concurrent first callers from building separate managers, and volatile makes the
        // finished object visible to the unlocked read.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_CsIssueListFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper, which lets inflated views look up
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null when detached unless the fix is disabled; with it disabled, the wrapper
        // from the first attach keeps being returned after detach.
        if (super.getContext() == null  && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Flipped before injecting, so when both attach overloads fire, the second call does
            // nothing.
            injected = true;
            ((CsIssueListFragmentComponent) generatedComponent()).injectCsIssueListFragment((CsIssueListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper already present must belong to the activity now attaching; otherwise the state
        // check throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    private void initializeComponentContext() {
        // The body runs only once per instance, since the wrapper is never reset to null
        // afterward.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
