/*
 * Gives SocialActivity its injected dependencies and saved-state support. The constructor
 * registers a context-available listener, so inject() runs once during the activity's
 * super.onCreate, before subclass code that follows that call. The component manager is created
 * lazily under a lock. It backs generatedComponent() and the saved-state holder, which onCreate
 * fetches and onDestroy clears. ViewModel creation goes through the Hilt default factory, which
 * wraps the platform one.
 */
package com.dorrivan.kream.ui.social;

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

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SocialActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock and read without it; volatile makes the unlocked
     * read in componentManager() see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject(), so a repeated context-available callback does not inject the activity a
     * second time.
     */
    public boolean injected = false;

    /**
     * Set in onCreate only when the application exposes a component, and null otherwise, which is
     * why onDestroy checks it.
     */
    public SavedStateHandleHolder lifecycleHelper;

    public Hilt_SocialActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        super(function1);
        // Must be registered in the constructor: the listener is dispatched from the activity's
        // onCreate, so registering any later would miss that first callback.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void injectIfNecessary() {
        // Only an application that exposes a component can supply the holder; otherwise this step
        // is skipped and lifecycleHelper stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHelper = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the activity's default ViewModel
            // creation extras are handed to it.
            if (lifecycleHelper.isInvalid()) {
                lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first null check keeps later calls lock-free, and the check
        // inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable creation hook; componentManager() calls it at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call made during injection returns
        // early instead of injecting again.
        if (!injected) {
            injected = true;
            ((SocialActivityComponent) generatedComponent()).inject((SocialActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels bound in the component are built with their
        // dependencies and other ViewModels fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point inject() has already run through the context
        // listener.
        injectIfNecessary();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check in injectIfNecessary skipped setup.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
