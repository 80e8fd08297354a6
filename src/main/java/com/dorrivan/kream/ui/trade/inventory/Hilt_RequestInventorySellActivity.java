package com.dorrivan.kream.ui.trade.inventory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import e7.b_2;

import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for RequestInventorySellActivity that injects fields once a context becomes available,
 * before the subclass uses them.
 */
public abstract class Hilt_RequestInventorySellActivity<T extends b_2> extends BaseActivity<T> implements fq.d_2 {
    public xp.l_2 retainedComponentManager;
    public volatile xp.a_2 generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that a second context-available callback does not inject again.
     */
    public boolean injected = false;

    public Hilt_RequestInventorySellActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        // Registered in the constructor so the listener is already in place before onCreate
        // dispatches context availability.
        addOnContextAvailableListener(new g.c_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void setupRetainedComponent() {
        // Set up only when the application implements fq.c_2. Otherwise retainedComponentManager
        // stays null and onDestroy skips it.
        if (getApplication() instanceof fq.c_2) {
            retainedComponentManager = o().b();
            if (retainedComponentManager.c()) {
                retainedComponentManager.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    public final xp.a_2 o() {
        if (generatedComponentManager == null) {
            // Double-checked locking on the volatile field: only one manager is created, even
            // under concurrent first calls.
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public xp.a_2 createComponentManager() {
        return new xp.a_2(this);
    }

    public void inject() {
        if (!injected) {
            // Flag set before the call, so reentry cannot inject twice.
            injected = true;
            ((RequestInventorySellActivityComponent) i()).inject((RequestInventorySellActivity) fq.i_2.a(this));
        }
    }

    @j.i_2
    @Override
    public void onCreate(@o0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, once the context listener has already injected.
        setupRetainedComponent();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not an fq.c_2, so the call is skipped.
        if (retainedComponentManager != null) {
            retainedComponentManager.a();
        }
    }
}
