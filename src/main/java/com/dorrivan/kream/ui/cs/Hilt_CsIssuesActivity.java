/*
 * Base class for the issues activity that injects its fields through Hilt once a context is
 * available and ties the activity to a saved-state holder from its retained component. The
 * constructor registers a context listener that injects at most once. onCreate then fetches the
 * saved-state holder, and onDestroy clears it. The component manager is built lazily under a lock
 * and reused by injection and generatedComponent.
 */
package com.dorrivan.kream.ui.cs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_CsIssuesActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder retainedComponentHelper;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CsIssuesActivity(Function1<? super LayoutInflater,? extends T> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so that injection runs as soon as the context becomes
        // available, before this class's onCreate continues.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void initializeRetainedComponent() {
        // The holder is fetched only when the application is itself a Hilt component holder;
        // otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            retainedComponentHelper = componentManager().getSavedStateHandleHolder();
            // When the holder reports itself invalid, it is given this activity's default view
            // model creation extras.
            if (retainedComponentHelper.isInvalid()) {
                retainedComponentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized ((componentManagerLock)) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeRetainedComponent();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retainedComponentHelper != null) {
            retainedComponentHelper.clear();
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so that a repeated listener call does not inject a second time.
            injected = true;
            ((CsIssuesActivityComponent) generatedComponent()).injectActivity((CsIssuesActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this activity can come from
        // Hilt's map, with the default factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
