/*
 * Attaches the buy-complete fragment to its Hilt component and fills its dependencies. Both
 * onAttach overloads build a fragment-bound context wrapper and then call inject, and the injected
 * flag turns whichever call comes second into a no-op. getContext and onGetLayoutInflater hand out
 * that wrapper, so views and lookups made through this fragment see the component. The component
 * manager is created lazily, at most once per instance, under componentLock.
 */
package com.dorrivan.kream.ui.trade.buy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;

import buycomponents.BuyProductCompleteComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import functions.BindingInflater;

import shared.AppDependency;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BuyProductCompleteFragment<T extends binding.LayoutBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public boolean needsContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Re-attaching is allowed only to the same activity. A wrapper already bound to a
        // different activity fails this check with IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public Hilt_BuyProductCompleteFragment(BindingInflater bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, so this returns null unless needsContextFix is
        // set. In that case it returns the wrapper cached at first attach.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag, so both reflect the first
        // host context.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone is bound to a wrapper of this fragment, so the views it inflates get the
        // component-aware context.
        return inflater.cloneInContext( new FragmentContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies once, from the singleton component.
    public final void inject() {
        if (!injected) {
            // Set before the component is resolved, so the second onAttach overload skips this
            // block.
            injected = true;
            BuyProductCompleteComponent buyProductCompleteComponent = ((BuyProductCompleteComponent) generatedComponent());
            BaseFragment fragment = (BuyProductCompleteFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) buyProductCompleteComponent).singletonComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get();
            // The fragment component exposes its singleton component, whose provider supplies the
            // BaseFragment appDependency field.
            fragment.appDependency = (AppDependency) singletonComponent.appDependencyProvider.get();
        }
    }
}
