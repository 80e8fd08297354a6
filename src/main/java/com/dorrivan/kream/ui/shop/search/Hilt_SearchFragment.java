/*
 * Prepares a fragment with a binding of type x1.a_2, built through the yj.d_2 value given to the
 * constructor, for injection when it attaches. initContext builds a FragmentContextWrapper
 * directly and reads the context-fix flag. inject then fetches the component once, reaches through
 * it to the singleton component and fills fragmentDependency from that provider. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment, and view models come through the
 * fragment's component factory.
 */
package com.dorrivan.kream.ui.shop.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import i5.FragmentComponentImpl;
import i5.SingletonComponentImpl;

import i6.FragmentDependency;

import k9.SearchFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SearchFragment<T extends x1.a_2> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free read in generatedComponent sees the manager only after it is fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before any provider is read, so a second attach leaves fragmentDependency as first
     * assigned.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Made once by initContext and never rebuilt, which is what the activity check in
     * onAttach(Activity) depends on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SearchFragment(yj.d_2 function3) {
        super(function3);
    }

    /**
     * First call builds the manager under the lock; the second null check inside stops a racing
     * thread from building another.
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
        // Null host context with the fix not disabled yields null; before initContext runs the
        // flag is false, so an unattached fragment returns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.componentContext == null) {
            // Builds the wrapper with its constructor rather than through createContextWrapper, so
            // the field needs no cast.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection as performed by the generated component.
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SearchFragment_GeneratedInjector injector = (SearchFragment_GeneratedInjector) generatedComponent();
            // The cast requires the concrete class to be SearchFragment; the result is held as
            // BaseFragment to reach its fragmentDependency field.
            BaseFragment fragment = (SearchFragment) this;
            // Casts the injector to FragmentComponentImpl to reach its singletonComponent, so both
            // provider reads below go to the singleton scope.
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get();
            // Each attach that gets past the guard assigns this field once, from the singleton
            // component's fragmentDependencyProvider.
            fragment.fragmentDependency = (FragmentDependency) singletonComponent.fragmentDependencyProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a fragment wrapper around the inflater, so they resolve to this
        // fragment's context.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists, or when the wrapper still leads to the
        // same activity instance; a fragment reattached to another activity fails the check on the
        // next line.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        com.google.android.play.core.ktx.a_2.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
