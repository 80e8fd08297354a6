/*
 * Base class for a view-binding fragment that links the fragment to a Hilt fragment component and
 * injects its NewestFragment subclass once. Either onAttach overload first builds a context
 * wrapper for this fragment and then runs injectIfNeeded, which gets the component through f() and
 * casts it to the generated injector. f() creates a single component manager under a lock, and
 * generatedComponent() and componentManager() both go through it, so every caller shares that
 * manager. getContext and onGetLayoutInflater hand out the wrapper rather than the raw context.
 */
package com.dorrivan.kream.ui.social.newest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import newestinjection.NewestFragment_GeneratedInjector;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_NewestFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null test in f() sees a manager another thread has fully
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read from the Hilt flag when the wrapper is built; when true, getContext keeps returning the
     * wrapper even after the superclass context turns null.
     */
    public boolean disableGetContextFix;
    /**
     * Lets only the first of the two onAttach overloads, or of later reattaches, perform
     * injection.
     */
    public boolean injected = false;

    // Wraps the fragment's context; created on first use
    public ContextWrapper contextWrapper;

    public Hilt_NewestFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Returns an inflater whose context is wrapped for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext keeps the inflater's existing setup and swaps in the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached this returns null, as the superclass would, unless the flag read at
        // wrapper creation turned the check off.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    // Creates the context wrapper on first use
    public final void initializeComponentContext() {
        // The wrapper is built once and then kept, so a reattach to the same activity reuses it.
        if (contextWrapper == null) {
            //noinspection ConstantConditions
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the raw superclass context, so it keeps the value seen on the
            // first attach.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injection starts, so a reentrant call made during injection
            // does nothing.
            injected = true;
            // The cast holds only if the component that f() returns implements this injector
            // interface.
            NewestFragment_GeneratedInjector injector = ((NewestFragment_GeneratedInjector) f());
            injector.injectNewestFragment((NewestFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check that the wrapper, if already created, belongs to the same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs only after the same-activity check passes, so a wrapper left over from another
        // activity fails in checkState before it can be reused.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        // The Context overload makes no activity check; it only builds the wrapper and injects.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    public final Object f() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The component and its manager under Hilt's names (GeneratedComponentManagerHolder). */
    @Override
    public final Object generatedComponent() {
        return f();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Calls f() first, so the returned field is never null.
        f();
        return componentManager;
    }
}
