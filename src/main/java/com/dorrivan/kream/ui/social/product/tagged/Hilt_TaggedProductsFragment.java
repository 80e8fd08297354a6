/*
 * Adds Hilt field injection and a component-bound context to a BaseFragment that is built from a
 * view-binding function. On attach, initContext wraps the host context once through
 * FragmentComponentManager. injectOnce then asks the lazily built component to inject the
 * TaggedProductsFragment subclass, so fields are filled on the first attach only. getContext and
 * onGetLayoutInflater hand out the wrapped context, and default ViewModel creation goes through
 * Hilt's fragment factory. The component manager is created once under a lock and shared by
 * generatedComponent and injectOnce.
 */
package com.dorrivan.kream.ui.social.product.tagged;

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

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TaggedProductsFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {
    /**
     * Set by the first initContext call and kept afterwards; a non-null value also records that
     * the context was already set up.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * True when FragmentGetContextFix is disabled for the host context; getContext then keeps
     * returning the wrapper after the fragment loses its host context.
     */
    public boolean isContextCheckNeeded;
    /**
     * Read without the lock first; volatile makes a manager published by one thread visible to the
     * others in componentManager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectOnce, so a second onAttach does not inject fields again.
     */
    public boolean isInjected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails only when an earlier attach stored a wrapper whose activity differs from
        // this one, that is when one fragment instance is attached to a second activity.
        ContextWrapper wrapper = componentContextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectOnce();
    }

    public Hilt_TaggedProductsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindFn) {
        super(bindFn);
    }

    /**
     * Both values are computed only while the wrapper is null, so a later attach with another
     * context keeps the first wrapper and flag.
     */
    private void initContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextCheckNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked test skips the lock once a manager exists, and the
        // locked test keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public void injectOnce() {
        // The flag is set before inject runs, so a second call is skipped; the cast assumes this
        // object is a TaggedProductsFragment.
        if (!isInjected) {
            isInjected = true;
            ((TaggedProductsFragmentComponent) generatedComponent()).inject(((TaggedProductsFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled (flag false), a fragment with no host context returns null, as
        // Fragment.getContext does; otherwise the stored wrapper is returned and is created on
        // demand.
        if (super.getContext() == null && !isContextCheckNeeded) {
            return null;
        }
        initContext();
        return componentContextWrapper;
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a context tied to its component rather than the
        // plain activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
