/*
 * Performs Hilt member injection for LoginSignupActivity on top of BaseActivity. The constructor
 * registers a context-available listener whose callback calls inject(), which runs at most once
 * and reaches the LoginSignupActivityInjector entry point through a lazily built
 * ActivityComponentManager. After super.onCreate, the same manager's saved-state holder is stored,
 * and onDestroy clears it. View models come from Hilt's activity factory wrapped around the
 * default factory.
 */
package com.dorrivan.kream.ui.account;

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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LoginSignupActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once, by componentManager(). It is volatile so the unlocked read in the
     * double-checked pattern sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor that guards only the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a second callback or a direct call does not inject twice.
     */
    public boolean injected = false;
    public Hilt_LoginSignupActivity(
            Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Runs in the constructor so injection happens as soon as the activity's context becomes
        // available, before subclass code uses injected fields.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Hands the default creation extras to the saved-state holder when it still needs them
    private void injectIfNeeded() {
        // When the application is not a component manager, this step is skipped and
        // savedStateHandleHolder stays null, so onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are handed over only while the holder reports itself invalid. A holder that
            // is already valid keeps what it has.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, calls return without taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook that componentManager() calls at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Makes inject() idempotent. The flag is set first, so an injection that throws is not
        // retried on a later call.
        if (!injected) {
            injected = true;
            ((LoginSignupActivityInjector) generatedComponent()).injectLoginSignupActivity((LoginSignupActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are built from the
        // component. Other view models fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Reaching the component through componentManager() creates the manager on first use.
        // inject() depends on this.
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs first so the base activity is fully created before the saved-state holder is
        // fetched.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    /**
     * Stays null unless injectIfNeeded found an application that is a GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    @Override
    public void onDestroy() {
        // Clears the holder only after the superclass teardown. The null check covers activities
        // whose onCreate skipped the holder.
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
