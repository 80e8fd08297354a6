/*
 * Injects dependencies into InAppWebActivity through an activity-level Hilt component and sends
 * view-model creation through Hilt's factory. The constructor registers a context-available
 * listener, and that listener calls injectActivity. injectActivity gets the component from
 * componentManager, which builds the manager on first use and also serves generatedComponent. In
 * onCreate the activity takes the SavedStateHandleHolder from that manager and, if the holder is
 * invalid, gives it creation extras. onDestroy clears the holder.
 */
package com.dorrivan.kream.ui.setting.web;

import android.app.Application;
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

public abstract class Hilt_InAppWebActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Assigned only in injectIfNeeded, and only when the application is a
     * GeneratedComponentManager, so it can still be null in onDestroy.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelManager;
    /**
     * Volatile so that the unlocked first check in componentManager sees a manager that another
     * thread finished publishing under the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Makes injectActivity inject this activity at most once, even if the context listener fires
     * more than once.
     */
    public boolean injected = false;

    public Hilt_InAppWebActivity(Function1<? super LayoutInflater, ? extends T> inflater) {
        super(inflater);
        // Registered in the constructor so the listener exists before the lifecycle hands the
        // activity a context.
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        Application application = getApplication();
        // Applications not implementing dagger.hilt.internal.GeneratedComponentManager leave viewModelManager null, which onDestroy checks
        // for.
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // componentManager() creates the manager here if nothing has asked for it yet.
            viewModelManager = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets new extras, so a holder that already has extras keeps
            // them.
            if (viewModelManager.isInvalid()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Only componentManager calls this, while holding the lock, so each activity gets one manager
     * built around it.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (! this.injected) {
            // The flag is set before the call, so a re-entrant call made during injection returns
            // early instead of injecting twice.
            this.injected = true;
            ((InAppWebActivityComponent)this.generatedComponent()).injectActivity((InAppWebActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the factory from the superclass chain to Hilt's activity factory as the delegate,
        // so Hilt's view models and the others are both served.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate never ran or the application did not implement dagger.hilt.internal.GeneratedComponentManager.
        if (this.viewModelManager != null) {
            this.viewModelManager.clear();
        }

    }

    @Override
    public final Object generatedComponent() {
        // Every call goes through componentManager, so whichever path calls first starts the lazy
        // creation.
        return componentManager().generatedComponent();
    }
}
