/*
 * Performs Hilt member injection for FindPasswordFragment on top of BaseFragment. Attaching
 * through either onAttach overload builds a wrapper around the host context and calls inject().
 * inject() runs once and casts the lazily built component to FindPasswordFragmentInjector.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater over one, so
 * lookups and views reach the fragment's component. View models come from Hilt's fragment factory
 * around the default factory.
 */
package com.dorrivan.kream.ui.account.find;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FindPasswordFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Set up on the first attach and reused afterwards. onAttach(Activity) checks its activity
     * against any new host.
     */
    public ContextWrapper componentContext;
    /**
     * Captured from the host context together with componentContext. It governs getContext's
     * result after detach.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting so that the two onAttach paths and later attaches inject just once.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Both onAttach overloads run these guarded steps, so only the first one to reach them has
        // any effect.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Succeeds on the first attach or a reattach to the same activity. A different activity
        // fails, since the wrapper and injected fields belong to the earlier one.
        boolean isInjected =
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(
                isInjected,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public Hilt_FindPasswordFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext() would re-enter this method
            // and recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is skipped once the manager exists, and the inner check
        // stops two threads from both creating it.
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
     * Overridable creation hook that componentManager() calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    public void inject() {
        // Injection is attempted only once, because the flag is set before the call, even if that
        // call throws.
        if (!injected) {
            injected = true;
            ((FindPasswordFragmentInjector) generatedComponent()).injectFindPasswordFragment((FindPasswordFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Once detached, report no context unless the fix is disabled
    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the fix enabled this returns
        // null, and with it disabled it keeps returning the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Handles getContext being called while attached but before onAttach created the wrapper.
        initializeComponentContext();
        return componentContext;
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Registered Hilt view models are created from the component, and others are delegated to
        // the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        // Reaching the component through componentManager() creates the manager on first use,
        // which inject() relies on.
        return componentManager().generatedComponent();
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment wrapper so views inflated for this fragment see its
        // component through their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
