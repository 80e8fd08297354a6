/*
 * Connects SearchActivity to a Hilt activity component. The constructor registers a
 * context-available listener that injects members, so injection runs inside the ComponentActivity
 * onCreate chain. After super.onCreate, onCreate fetches the SavedStateHandleHolder from the same
 * lazily built component manager and fills its extras when needed. onDestroy clears the holder.
 */
package com.dorrivan.kream.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_SearchActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Assigned in onCreate from the component manager. onDestroy clears it but leaves the
     * reference in place.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The listener has to exist before onCreate, because ComponentActivity dispatches
     * context-available listeners from its onCreate.
     */
    public Hilt_SearchActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        super(function1);
        setupOnContextAvailableListener();
    }

    private void setupOnContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not an dagger.hilt.internal.GeneratedComponentManager, nothing is set up. The holder stays null, and
        // onDestroy skips its cleanup.
        if (!(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder is given this activity's default creation extras before any
        // SavedStateHandle is built from it.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking so the component manager is created only once.
        if (null == (componentManagerInstance)) {
            synchronized (componentLock) {
                if (null == (componentManagerInstance)) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so any later call returns at once and members stay as
        // first injected.
        injected = true;
        ((SearchActivity_GeneratedInjector) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate comes first. Injection runs inside it, so componentManager in
        // initSavedStateHandleHolder returns the manager already built there.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // Clears the holder only when onCreate actually assigned it.
        super.onDestroy();
        if (null != (savedStateHandleHolder)) {
            savedStateHandleHolder.clear();
        }
    }
}
