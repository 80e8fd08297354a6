/*
 * Base activity layer that injects SellProductActivity and keeps the saved-state holder used for
 * Hilt view models. A context-available listener registered in the constructor triggers injection
 * once. The listener fires inside super.onCreate, before setupViewModelHandle reads the holder
 * from the lazily created component manager. onDestroy releases the holder.
 */
package com.dorrivan.kream.ui.trade.sell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SellProductActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked initialisation in componentManager publishes a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Stays null when the application is not a component manager; onDestroy relies on that null
     * check.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelHandle;

    /**
     * The listener is registered here so that it is in place before onCreate dispatches context
     * availability.
     */
    public Hilt_SellProductActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViewModelHandle();
    }

    private void setupViewModelHandle() {
        // When the application does not implement dagger.hilt.internal.GeneratedComponentManager, no handle is set up and viewModelHandle
        // stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            viewModelHandle = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a holder that is still
            // valid is left as it is.
            if (viewModelHandle.isInvalid()) {
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelHandle != null) {
            // Skipped when setupViewModelHandle never assigned a holder.
            viewModelHandle.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids the lock after creation, and the check
        // inside the lock prevents two managers being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Injects this activity once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated listener callback or a failed
            // injection does not inject twice.
            injected = true;
            ((SellProductActivityComponent) generatedComponent()).
                    injectSellProductActivity(((SellProductActivity) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
