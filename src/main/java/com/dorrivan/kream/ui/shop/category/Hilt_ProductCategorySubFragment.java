/*
 * Adds Hilt member injection on attach to the category sub fragment and gives it a component-aware
 * context. Both onAttach overloads build componentContext from the host context once and then call
 * inject(). inject() obtains the fragment component through the lazily made
 * FragmentComponentManager and passes this fragment to injectSubFragment. getContext and
 * onGetLayoutInflater expose the wrapped context, so lookups and inflated views resolve through
 * the component.
 */
package com.dorrivan.kream.ui.shop.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductCategorySubFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Only ever set under componentLock; volatile so the unlocked check in componentManager()
     * reads a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Wrapper of the host context made on first need and kept from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Recorded alongside componentContext; when true, getContext still returns the wrapper after
     * the host context goes away.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach(Context) may call onAttach(Activity) for an activity host, so the work
        // below can happen twice. The null check in initComponentContext and the injected flag
        // make the repeat do nothing.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // A wrapper from an earlier attach has to belong to this activity; a fragment reattached
        // to another activity fails here instead of keeping a stale wrapper.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initComponentContext();
        inject();
    }

    public Hilt_ProductCategorySubFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> _bindingInflater) {
        super(_bindingInflater);
    }

    private void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because getContext() is overridden to call this method, and
            // calling it here would recurse endlessly.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Checked again while locked so two threads cannot each build a manager.
            synchronized (componentLock) {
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
        // Flag goes up before injecting, so duplicate calls from both onAttach overloads are
        // ignored.
        if (!injected) {
            injected = true;
            ((ProductCategorySubFragment_GeneratedInjector) generatedComponent()).injectSubFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Case: no host context and flag false (its default) gives null. The flag is only true
        // after a wrapper was made, so in that case the kept wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory stays as the fallback for view models not registered with Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // The clone inflates views against the component wrapper while keeping the inflater's own
        // settings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
