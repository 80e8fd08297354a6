/*
 * Gives the points help bottom sheet its Hilt wiring. A FragmentComponentManager is created lazily
 * under a lock, and on the first attach the dialog gets a component-wrapped context and is
 * injected once through HelpDialogInjector. The context and layout inflater it hands out carry
 * that component, and view models come from Hilt's fragment factory layered over the base factory.
 */
package com.dorrivan.kream.ui.transaction.buy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import com.dorrivan.kream.databinding.HelpDialogInBuyProductBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of the buying detail's points help sheet (not in the tree: written in the form of its siblings, from
 * HelpDialog's call): one component per dialog, injection once on attach, context, inflater and view model factory
 * through it.
 */
public abstract class Hilt_HelpDialog extends BaseBottomSheetDialogFragment<HelpDialogInBuyProductBinding> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Volatile so the double-checked locking in componentManager() never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean disableGetContextFix;

    /**
     * Both onAttach overloads call injectIfNeeded; this flag keeps injection to one per instance.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach passes because the wrapper is still null; a later attach must come from
        // the same activity, as the wrapper and injected members stay tied to the first.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    public Hilt_HelpDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends HelpDialogInBuyProductBinding> viewBinding) {
        super(viewBinding);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper; getContext uses it to decide what to return once the
            // fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
        // Second null check inside the lock, so two threads racing past the outer check create
        // only one manager.
        synchronized(componentLock) {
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

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((HelpDialogInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach the flag is false, so this returns null; after detach with the fix
        // disabled, the earlier wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloned onto a component wrapper so views inflated for the sheet can reach the fragment's
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
