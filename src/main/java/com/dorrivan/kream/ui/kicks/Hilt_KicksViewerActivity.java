/*
 * Base for the viewer activity that links Hilt injection and retained state to its lifecycle. The
 * constructor registers a context-available listener so inject() runs once, through the component
 * of the lazily built ActivityComponentManager. onCreate fetches the saved-state handle holder and
 * seeds it with creation extras when it is invalid; onDestroy clears it. ViewModels default to
 * Hilt's activity factory.
 */
package com.dorrivan.kream.ui.kicks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_KicksViewerActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentHandle;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_KicksViewerActivity(Function1<? super LayoutInflater, ? extends T> inflate) {
        super(inflate);
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // inject guards itself with injected, so a repeated callback does nothing.
                inject();
            }
        });
    }

    private void initRetainedComponent() {
        // The handle is set only when the application is an dagger.hilt.internal.GeneratedComponentManager. Otherwise it stays null, and
        // onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            retainedComponentHandle = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default creation extras; a valid one keeps
            // what it already holds.
            if (retainedComponentHandle.isInvalid()) {
                retainedComponentHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field allows the lock-free first read, and the
        // inner check stops two threads each building a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((KicksViewerActivityInjector) generatedComponent()).inject(((KicksViewerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels are created by Hilt, the rest by the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @androidx.annotation.CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRetainedComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.retainedComponentHandle != null) {
            // Runs after super.onDestroy, so the holder is cleared only once the activity's own
            // teardown has finished.
            retainedComponentHandle.clear();
        }
    }
}
