/*
 * Base activity for the inventory sell request flow that hooks Hilt injection and retained state
 * into the activity lifecycle. The constructor registers a context-available listener that calls
 * inject. inject resolves the activity component through a lazily created ActivityComponentManager
 * and runs at most once. onCreate then fetches the SavedStateHandleHolder from that manager, and
 * onDestroy clears it. ViewModel creation goes through Hilt's activity factory.
 */
package com.dorrivan.kream.ui.trade.inventory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RequestInventorySellActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Kept in a field so onDestroy clears the same holder that onCreate prepared.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RequestInventorySellActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so the listener is in place before androidx reports the
        // context as available.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void setupRetainedComponent() {
        // Set up only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise retainedComponentManager
        // stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            retainedComponentManager = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras; a holder that is not
            // invalid keeps its current state.
            if (retainedComponentManager.isInvalid()) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking, as in the fragment bases: the second read under componentLock
        // stops two threads from each creating a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant or repeated call does nothing, and
            // a failed injection is not retried.
            injected = true;
            ((RequestInventorySellActivityComponent) generatedComponent()).inject((RequestInventorySellActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained setup follows super.onCreate, and the creation extras are read here rather than
        // in the constructor.
        setupRetainedComponent();
    }


    @Override
    public void onDestroy() {
        // The base class tears down first, then the retained holder is cleared.
        super.onDestroy();
        // Null when the application is not an dagger.hilt.internal.GeneratedComponentManager, so the call is skipped.
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }
}
