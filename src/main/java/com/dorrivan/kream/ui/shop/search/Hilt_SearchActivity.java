/*
 * Injects an activity built on BaseActivity by registering a context-available listener in its
 * constructor. It also builds an ActivityComponentManager lazily, the first time
 * generatedComponent is called, and sends view-model creation through the same component.
 */
package com.dorrivan.kream.ui.shop.search;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SearchActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent reads a manager that is fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The cast in the listener's argument means the concrete class must be SearchActivity.
     */
    public Hilt_SearchActivity(kotlin.jvm.functions.Function1<? super android.view.LayoutInflater, ? extends T> function1) {
        super(function1);
        // Injection happens once a context is available.
        addOnContextAvailableListener(new SearchActivityContextListener((SearchActivity) this));
    }

    /**
     * Double-checked locking builds one ActivityComponentManager even when threads race; later
     * calls skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity overload on DefaultViewModelFactories is used here, unlike the fragment bases.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
