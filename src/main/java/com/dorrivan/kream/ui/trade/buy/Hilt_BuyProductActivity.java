/*
 * Hilt base class for BuyProductActivity. It builds the activity's Dagger component on demand,
 * injects the activity once and keeps the retained-component holder. Injection starts from a
 * context-available listener registered in the constructor. onCreate then runs injectIfNeeded
 * after super.onCreate, and onDestroy clears the holder that step stored. inject and
 * generatedComponent both go through componentManager, which creates the ActivityComponentManager
 * lazily under lock.
 */
package com.dorrivan.kream.ui.trade.buy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_BuyProductActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread reading it outside the lock in componentManager sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object lock = new Object();

    /**
     * Switched on before the component call, so any later inject call does nothing.
     */
    public boolean injected = false;

    public Hilt_BuyProductActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so injection runs as soon as the activity gets a context,
        // without waiting for subclass code.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Only applications implementing dagger.hilt.internal.GeneratedComponentManager get a retained manager. Otherwise the field stays
        // null and onDestroy skips the release.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // componentManager builds the manager first if needed. The holder is kept in a field
            // so that onDestroy can clear it.
            dagger.hilt.android.internal.managers.SavedStateHandleHolder managerHolder = componentManager().getSavedStateHandleHolder();
            this.retainedComponentManager = managerHolder;
            // Only a holder that reports itself invalid receives the activity's default ViewModel
            // creation extras.
            if (managerHolder.isInvalid()) {
                retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager;

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists. The inner
        // check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called only from componentManager. It is public and non-final, so a subclass may return a
     * different manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Because the flag is set before injecting, a call that re-enters during injection is
            // skipped as well.
            injected = true;
            ((BuyProductActivityComponent) generatedComponent()).inject((BuyProductActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is built from this activity and the superclass factory, which it
        // wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already called
        // inject.
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded found no dagger.hilt.internal.GeneratedComponentManager application.
        if (retainedComponentManager != null) {
            retainedComponentManager.clear();
        }
    }

}
