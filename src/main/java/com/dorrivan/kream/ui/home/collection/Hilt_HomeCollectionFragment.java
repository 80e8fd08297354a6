/*
 * Base class that wires dependency injection into the home collection fragment. On attach it wraps
 * the host context once and then injects the fragment through the component that
 * componentManager() creates lazily. Both onAttach overloads wrap first and inject second, and the
 * componentContext null check and the injected flag keep that work from repeating. getContext()
 * hands back the stored wrapper. onGetLayoutInflater() clones the inflater around a wrapper tied
 * to this fragment, so inflated views resolve against it.
 */
package com.dorrivan.kream.ui.home.collection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HomeCollectionFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until initializeContext() first runs and is never replaced afterwards, which the
     * activity check in onAttach(Activity) depends on.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Recorded at the same moment as componentContext; when true, getContext() still returns the
     * wrapper after the host context becomes null.
     */
    public boolean usesHiltContext;

    /**
     * The binding inflater callback goes straight to BaseFragment.
     */
    public Hilt_HomeCollectionFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeContext();
        // Runs after the wrapper exists; a second attach, through either overload, skips both
        // steps.
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to a different activity, e.g. attached to activity A then to activity
        // B fails, while attaching to A again passes because findActivity on the stored wrapper
        // returns A.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            // Reads super.getContext() on purpose: the overridden getContext() calls back into
            // this method and would return the wrapper, not the host.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager, double-checked under componentLock.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Both onAttach overloads reach this method, and the flag injects the members only the
        // first time.
        if (!injected) {
            injected = true;
            ((HomeCollectionFragmentComponent)
                    generatedComponent()).injectHomeCollectionFragment((HomeCollectionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is false and the host context is null, so this returns null;
        // once the flag is true, it returns the wrapper even without a host.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory from super to the wrapper factory, so the wrapper can delegate
        // to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns the generated component held by the component manager.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a context wrapped for this fragment instead of the original
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
