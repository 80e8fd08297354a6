/*
 * Base class for a view-binding bottom sheet dialog fragment that injects its HelpDialog subclass
 * from a Hilt fragment component on first attach. Either onAttach overload builds a context
 * wrapper for this fragment and then runs injectIfNeeded, which casts the result of
 * generatedComponent() to the generated injector. generatedComponent() creates the component
 * manager once, under a lock, and componentManager() calls it first so both share that manager.
 * getContext and onGetLayoutInflater hand out the wrapper in place of the raw context.
 */
package com.dorrivan.kream.ui.trade.buy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import buyinjection.HelpDialog_GeneratedInjector;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_HelpDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in generatedComponent() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read alongside the wrapper; when true, getContext keeps returning the wrapper after the
     * superclass context turns null.
     */
    public boolean disableGetContextFix;
    /**
     * Guards against a second injection from the other onAttach overload or a later reattach.
     */
    public boolean injected = false;

    // Wraps the fragment's context; created on first use
    public ContextWrapper contextWrapper;

    public Hilt_HelpDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Returns an inflater whose context is wrapped for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // LayoutInflater.from builds the inflater on the wrapper, so views inflated for the sheet
        // get the wrapper as their context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached this gives null unless the flag stored with the wrapper disables the
        // check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    // Creates the context wrapper on first use
    public final void initializeComponentContext() {
        // The wrapper and flag are set together on the first call and never rebuilt afterward.
        if (contextWrapper == null) {
            //noinspection ConstantConditions
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Read from the raw superclass context, so it keeps the value from the first attach.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Flag set first, so a reentrant call while injecting returns at once.
            injected = true;
            // Unlike the fragments that use f(), this dialog fetches its component straight from
            // generatedComponent(); the cast needs that component to implement the injector.
            HelpDialog_GeneratedInjector injector = ((HelpDialog_GeneratedInjector) generatedComponent());
            injector.injectHelpDialog((HelpDialog) this);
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
        // Follows the same-activity check, so a wrapper built for another activity fails there
        // before reuse.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the activity check and only builds the wrapper and injects.
        initializeComponentContext();
        injectIfNeeded();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once a manager exists, and the
        // inner one stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** The holder's component manager (the one generatedComponent() creates). */
    @Override
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating the manager, so the field returned next is never
        // null.
        generatedComponent();
        return componentManager;
    }
}
