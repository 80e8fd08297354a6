/*
 * Fills the activity's fields from a Hilt activity component. The constructor registers a listener
 * that injects once the activity's context is available, and the component manager behind
 * generatedComponent is created lazily on first use.
 */
package com.dorrivan.kream.ui.interest;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_InterestActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_InterestActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // The listener runs inside ComponentActivity's onCreate, so fields are set before subclass
        // code that follows super.onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The volatile field and the second check inside the lock make one manager even when first
        // calls race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag stops a repeated context event from injecting twice; the cast needs the
        // concrete class to be InterestActivity.
        if (!injected) {
            injected = true;
            ((InterestActivity_GeneratedInjector) generatedComponent()).injectInterestActivity((InterestActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
