/*
 * Injects the purchase-payment fragment through Hilt on attach. Either onAttach overload first
 * builds the fragment-bound context wrapper. inject then copies appDependency and paymentConfig
 * from the singleton component's providers into the fragment, and the injected flag limits that to
 * the first attach. getContext and onGetLayoutInflater return the wrapper, so work done through
 * the fragment's context sees the component, whose manager is created lazily under componentLock.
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

import buycomponents.PurchasePaymentComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import functions.BindingInflater;

import shared.AppDependency;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PurchasePaymentFragment<T extends binding.LayoutBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * One wrapper per instance, created on first need and never replaced here.
     */
    public FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public boolean needsContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Throws IllegalStateException when the fragment is re-attached to a different activity
        // than the one the existing wrapper holds.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public Hilt_PurchasePaymentFragment(BindingInflater bindingInflater) {
        super(bindingInflater);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation keeps it to at most one FragmentComponentManager per fragment,
        // and the lock is taken only while the manager is still null.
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
        // Returns null after detach unless needsContextFix is set; with it set, the wrapper from
        // the first attach is returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Derived from the same first host context as the wrapper.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that wraps this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies once, from the singleton component.
    public final void inject() {
        if (!injected) {
            injected = true;
            PurchasePaymentComponent purchasePaymentComponent = ((PurchasePaymentComponent) generatedComponent());
            // Typed as PurchasePaymentFragment so that both appDependency and paymentConfig can be
            // assigned.
            PurchasePaymentFragment fragment = (PurchasePaymentFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) purchasePaymentComponent).singletonComponent;
            FirebaseAnalytics analytics = (FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get();
            fragment.appDependency = (AppDependency) singletonComponent.appDependencyProvider.get();
            // The provider yields a String, which is cast directly; because of the injected flag
            // it is read once per fragment.
            fragment.paymentConfig = (String) singletonComponent.paymentConfigProvider.get();
        }
    }
}
