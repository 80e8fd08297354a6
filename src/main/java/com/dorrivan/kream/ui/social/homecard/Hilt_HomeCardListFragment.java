/*
 * Base class that wires HomeCardListFragment into its Hilt fragment component. On attach it wraps
 * the base context once in componentContext and then injects the fragment once. getContext and
 * layout inflation return this wrapped context, so lookups from the fragment and its views reach
 * the component. The component manager is created lazily under a lock, and the default
 * ViewModelProvider factory is replaced with Hilt's so that annotated view models resolve.
 */
package com.dorrivan.kream.ui.social.homecard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_HomeCardListFragment<T extends ViewBinding> extends
        BaseFragment<T> implements GeneratedComponentManagerHolder {
    /** The component manager of this fragment, created lazily. */
    public volatile FragmentComponentManager componentManager;

    /** Lock used to guard the component manager. */
    public final Object componentManagerLock = new Object();

    /** Whether this fragment has been injected. */
    public boolean injected = false;

    /** Wrapper around the fragment's context that gives access to the fragment component. */
    public ContextWrapper componentContext;

    /** Whether the getContext fix is disabled. */
    public boolean disableGetContextFix;

    /**
     * Hands the view binding inflater to BaseFragment as is; nothing is injected until attach.
     */
    public Hilt_HomeCardListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingFactory) {
        super(viewBindingFactory);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject(), which reaches the component through the attached
        // context.
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when attached to a different activity, since the wrapper is built once and would
        // keep pointing at the first activity.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the context wrapper once, from the fragment's base context.
     */
    private void initializeComponentContext() {
        // Called on every attach and from getContext; after the first call the null check makes it
        // do nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager exists,
            // and the re-check inside keeps two threads from building two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager of this fragment.
     **/
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // Setting the flag first means the two onAttach overloads, which may both run on one
        // attach, inject only once.
        if (!injected) {
            injected = true;
            ((HomeCardListFragmentComponent)generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, like a plain fragment, unless the flag disables this, in
        // which case the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models named in its key set and defers every other request to
        // the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated here can be
        // injected from the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
