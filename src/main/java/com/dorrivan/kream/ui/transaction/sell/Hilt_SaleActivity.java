/*
 * Attaches Hilt injection to the sale activity, whose base class is built with
 * SaleActivityBinding::inflate as its binding inflater. onCreate injects SaleActivity from the
 * component returned by generatedComponent before calling super.onCreate. That component comes
 * from one ActivityComponentManager created lazily under componentLock. The default ViewModel
 * factory is Hilt's wrapper around the superclass factory, falling back to the superclass factory
 * when the wrapper is null.
 */
package com.dorrivan.kream.ui.transaction.sell;

import android.os.Bundle;

import di.app.main.ui.transaction.sell.SaleActivityInjector;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.databinding.SaleActivityBinding;

public abstract class Hilt_SaleActivity extends BaseActivity<SaleActivityBinding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /** The activity's layout: the container its list or detail goes in. */
    public Hilt_SaleActivity() {
        super(SaleActivityBinding::inflate);
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock keeps two racing threads from each creating a
        // manager. Volatile on the field makes the published manager visible without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before the activity itself is created.
        SaleActivityInjector saleActivityInjector =
                ((SaleActivityInjector) generatedComponent());
        SaleActivity saleActivity = (SaleActivity) this;
        saleActivityInjector.injectSaleActivity(saleActivity);
        super.onCreate(savedInstanceState);
    }
}
