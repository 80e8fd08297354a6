/*
 * Connects the sell-review fragment, which builds its view through a binding, to Hilt's fragment
 * component. The first attach wraps the host context and injects the fragment through
 * SellProductReviewFragmentInjector, and a flag keeps later attaches from injecting again. The
 * component manager is created lazily under a lock. getContext, the layout inflater and the
 * default ViewModel factory all go through Hilt, so views and ViewModels draw on this fragment's
 * graph.
 */
package com.dorrivan.kream.ui.trade.sell.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SellProductReviewFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper that ties the host context to this fragment. It stays null until first needed and is
     * then kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Taken from the host context when the wrapper is built; it controls whether getContext may
     * hand out the wrapper once the host is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Guards injection: it flips to true on the first call and stays true, so a second onAttach
     * does nothing.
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
        // A repeat attach is accepted only when the existing wrapper belongs to the same activity,
        // since injected members cannot follow the fragment to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * Forwards the binding function, which takes an inflater, a parent and an attach flag,
     * unchanged to BaseFragment.
     */
    public Hilt_SellProductReviewFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBinding) {
        super(viewBinding);
    }

    private void initComponentContext() {
        // super.getContext() is used here because the overridden getContext returns the wrapper
        // and would call back into this method.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
        // Only the first thread to find the field null builds the manager; the volatile field lets
        // later reads skip the lock.
        synchronized(componentLock) {
             if (componentManager == null) {
               componentManager = createComponentManager();
             }
            }
         }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marking the flag before inject means any later attach skips straight past this
            // block.
            injected = true;
            ((SellProductReviewFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the fix flag is disabled; in that case the old
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so ViewModels registered with Hilt are built from the graph,
        // while other ViewModels fall back to the base factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated from this clone see a context wrapper that leads back to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
