/*
 * Base class that connects AddWishBottomSheetFragment to Hilt. On attach it wraps the host context
 * in a component context, then injects the fragment through the component's entry point. The
 * fragment component manager is built lazily with double-checked locking. getContext and the
 * layout inflater both hand out wrapped contexts, so inflated views and lookups see the fragment's
 * component. Both onAttach overloads call inject, and the injected flag makes its body run at most
 * once.
 */
package com.dorrivan.kream.ui.wish;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_AddWishBottomSheetFragment<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped context, created on first attach; it stays null until initInjectedContext runs.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Guards inject so that repeated onAttach calls do not inject twice.
     */
    public boolean injected;

    /**
     * Volatile so that the unlocked null check in componentManager sees a fully published
     * instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public Hilt_AddWishBottomSheetFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> tTriFunction) {
        super(tTriFunction);
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initInjectedContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjectedContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity: if a wrapped context already exists, its
        // activity must be the one now passed in.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjectedContext();
        inject();
    }

    public void inject() {
        if(!this.injected) {
            this.injected = true;
            ((AddWishBottomSheetFragmentComponent) generatedComponent()).inject((AddWishBottomSheetFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null while detached unless disableGetContext, read in initInjectedContext, is set;
     * otherwise it creates the wrapper if needed and returns it.
     */
    @Override
    public Context getContext() {
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            initInjectedContext();
            return this.componentContext;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component context wrapper so that views inflated by this
        // fragment resolve through its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
