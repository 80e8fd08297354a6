/*
 * Adds Hilt injection to ProductFilterActivity, built on BaseActivity from a view-binding
 * inflater. A ProductFilterContextListener registered in the constructor drives injection. The
 * activity component is created lazily the first time generatedComponent is called.
 */
package com.dorrivan.kream.ui.shop.filter;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import filterinit.ProductFilterContextListener;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ProductFilterActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Built once under componentLock; volatile lets the unlocked check skip the lock after that.
     */
    public volatile ActivityComponentManager componentManager;

    public Hilt_ProductFilterActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(new ProductFilterContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default, so Hilt view models are built by Hilt and all
        // other view models by the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
