/*
 * Attaches dependency injection to a view-binding fragment before its subclass touches any
 * injected field. On attach, initContext wraps the host context once, and inject hands this
 * fragment to the component from a lazily built FragmentComponentManager. The injected flag makes
 * a second attach do nothing. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views resolve to the fragment's component, and view models are built
 * through the same graph. The cast in inject requires the concrete class to be PointCodeFragment.
 */
package com.dorrivan.kream.ui.my.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;



import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_PointCodeFragment<T extends androidx.viewbinding.ViewBinding> extends BaseDefaultFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call; volatile so the unlocked null check sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped before the injector runs, so repeated onAttach calls inject at most once per
     * instance.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Null until initContext runs, then kept for the fragment's whole life; onAttach(Activity)
     * relies on this to spot a second, different activity.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_PointCodeFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
    }

    /**
     * Double-checked locking: after the first call the outer check skips the lock, and the inner
     * check stops two racing threads from each building a manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the platform context is null, and unless the flag read in initContext says
        // otherwise, callers get null rather than a wrapper over a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to the Hilt factory, which uses that
        // factory for view models it does not build itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        // The null check makes repeat calls free; the flag is read from the same unwrapped context
        // at the same moment.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection as performed by the generated component.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            PointCodeFragment_GeneratedInjector injector = (PointCodeFragment_GeneratedInjector) generatedComponent();
            injector.injectPointCodeFragment((PointCodeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself in a clone, so views inflated for this fragment see a context
        // tied to it.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper fragmentContextWrapper = this.componentContext;
        // A null wrapper means this is the first attach. Otherwise the activity under the stored
        // wrapper must be the one attaching now, because the wrapper is never rebuilt. For
        // example, with activity A then activity B, findActivity returns A and checkState fails.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
