/*
 * Base activity for InvalidUserActivity that wires Hilt injection into the lifecycle. The
 * constructor registers a context-available listener that calls inject, which injects the activity
 * exactly once through the component obtained from componentManager. onCreate then fetches the
 * SavedStateHandleHolder from the same component manager, and onDestroy clears it. The component
 * manager is created lazily under double-checked locking and shared by generatedComponent,
 * injection and the holder lookup.
 */
package com.dorrivan.kream.ui.account.invalid;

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

public abstract class Hilt_InvalidUserActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked read in componentManager sees a fully published manager
     * written by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerHolder;
    /**
     * Set before the inject call, so a repeated onContextAvailable or a direct inject call does
     * nothing.
     */
    public boolean injected = false;

    public Hilt_InvalidUserActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        super(function1);
        // Registering here means injection runs as soon as the activity's context becomes
        // available, with no separate call needed from subclasses.
        this.addInjectListener();
    }

    private void addInjectListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvalidUserActivity.this.inject();
            }
        });
    }

    /**
     * Keeps the holder in a field so onDestroy can clear the same object later.
     */
    private void initComponentHolder() {
        // If the application is not an dagger.hilt.internal.GeneratedComponentManager, componentManagerHolder stays null and onDestroy
        // skips it.
        if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerHolder = this.componentManager().getSavedStateHandleHolder();
            this.componentManagerHolder = componentManagerHolder;
            // Extras are set only when the holder reports invalid; otherwise the holder is stored
            // untouched.
            if (componentManagerHolder.isInvalid()) {
                this.componentManagerHolder.setExtras(this.getDefaultViewModelCreationExtras());
                return;
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check inside the lock
        // stops two threads that both saw null from creating two managers.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InvalidUserActivity_GeneratedInjector) this.generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<InvalidUserActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered in the Hilt map are created by
        // Hilt, while other requests fall back to the factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.initComponentHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local before the null check; the field stays null when initComponentHolder
        // skipped it or onCreate never ran.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerHolder = this.componentManagerHolder;
        if (componentManagerHolder != null) {
            componentManagerHolder.clear();
        }
    }
}
