package com.dorrivan.kream.ui.trade.sell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import g.c_2;

import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base activity that injects itself when its context becomes available and owns a view model
 * handle. The handle is opened in onCreate and closed in onDestroy.
 */
public abstract class Hilt_SellProductActivity<T extends b_2> extends BaseActivity<T> implements fq.d_2 {
    public volatile xp.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public xp.l_2 viewModelHandle;

    public Hilt_SellProductActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so the listener is attached before onCreate dispatches
        // context availability. Fields are therefore injected before onCreate's own body runs.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new c_2() {
            @Override
            public void a(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    @j.i_2
    public void onCreate(@o0_2
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected this
        // activity.
        setupViewModelHandle();
    }

    private void setupViewModelHandle() {
        // When the application does not implement fq.c_2, no handle is set up and viewModelHandle
        // stays null.
        if (getApplication() instanceof fq.c_2) {
            viewModelHandle = o().b();
            if (viewModelHandle.c()) {
                viewModelHandle.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when setupViewModelHandle skipped setup.
        if (viewModelHandle != null) {
            viewModelHandle.a();
        }
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    public final xp.a_2 o() {
        // Double-checked locking on a volatile field, so at most one manager is built even under
        // concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager for this activity.
     */
    public xp.a_2 createComponentManager() {
        return new xp.a_2(this);
    }

    /**
     * Injects this activity once.
     */
    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a second listener callback does nothing. A
            // failed injection is not retried.
            injected = true;
            ((SellProductActivityComponent) i()).
                    injectSellProductActivity(((SellProductActivity) (fq.i_2.a(this))));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
