/*
 * Adds Hilt member injection to an activity base built on BaseComposeActivity. The constructor
 * registers a context-available listener that calls injectActivity. injectActivity builds an
 * ActivityComponentManager on first use and passes the activity to the ProductsActivityComponent
 * entry point, and the injected flag limits this to one pass. After super.onCreate, onCreate links
 * the activity to the saved-state holder from the component manager, and onDestroy clears that
 * holder. The default view-model factory is wrapped so Hilt-keyed view models are built from the
 * dependency graph.
 */
package com.dorrivan.kream.ui.products;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

public abstract class Hilt_ProductsActivity extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked read in componentManager sees a manager fully built by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ProductsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // androidx dispatches this listener from ComponentActivity.onCreate, so the fields are
        // injected before subclass onCreate code runs.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ProductsActivity.this.injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        // Without a Hilt application there is no holder to fetch, so savedStateHandleHolder stays
        // null and the step is skipped.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras so that
            // saved-state handles for view models can be built from them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // A second null check under the lock, so two threads that both saw null still
                // build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (this.injected) {
            return;
        }
        // The flag flips before the component is cast to ProductsActivityComponent and asked to
        // inject, so a repeat call returns early rather than injecting twice.
        this.injected = true;
        ((ProductsActivityComponent) generatedComponent()).injectProductsActivity((ProductsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps super's factory as the delegate, so view models outside the Hilt key set still
        // come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // activity.
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerHolder = this.savedStateHandleHolder;
        // Null when the application was not a Hilt component manager, so there is nothing to
        // clear.
        if (componentManagerHolder != null) {
            componentManagerHolder.clear();
        }
    }
}
