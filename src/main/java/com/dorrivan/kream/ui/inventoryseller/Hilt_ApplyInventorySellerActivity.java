/*
 * Adds Hilt support to a BaseActivity subclass. The constructor registers an injector to run when
 * a context becomes available, generatedComponent builds the activity's component manager lazily
 * on first request, and the default ViewModel factory is routed through Hilt.
 */
package com.dorrivan.kream.ui.inventoryseller;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

import sellerinjection.ApplyInventorySellerActivityInjector;

public abstract class Hilt_ApplyInventorySellerActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Built at most once under componentManagerLock. It is volatile so the unlocked null check
     * never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ApplyInventorySellerActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Injects dependencies once the activity has a context.
        addOnContextAvailableListener(new ApplyInventorySellerActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null test inside the lock stops two racing threads from each creating
                // a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt, which returns the factory used for this
        // activity's ViewModels.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
