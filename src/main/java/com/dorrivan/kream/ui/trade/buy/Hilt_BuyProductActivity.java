package com.dorrivan.kream.ui.trade.buy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import e7.b_2;

import fq.d_2;

import j.i_2;
import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for BuyProductActivity. Injection runs once, from a listener registered in the constructor
 * that fires when the activity's context becomes available.
 */
public abstract class Hilt_BuyProductActivity<T extends b_2> extends BaseActivity<T> implements d_2 {
    public volatile xp.a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_BuyProductActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Registered in the constructor so the listener exists before the context becomes
        // available. Registering later would miss that dispatch.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new g.c_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectIfNeeded() {
        // Only applications implementing fq.c_2 get a retained manager. Otherwise the field stays
        // null and onDestroy skips the release.
        if (getApplication() instanceof fq.c_2) {
            xp.l_2 managerHolder = o().b();
            this.retainedComponentManager = managerHolder;
            if (managerHolder.c()) {
                retainedComponentManager.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    public xp.l_2 retainedComponentManager;

    @Override
    public final xp.a_2 o() {
        // Double-checked locking. The volatile read avoids the lock once set, and the second check
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public xp.a_2 createComponentManager() {
        return new xp.a_2(this);
    }

    public void inject() {
        // The flag makes later calls a no-op, so members are injected at most once.
        if (!injected) {
            injected = true;
            ((BuyProductActivityComponent) i()).inject((BuyProductActivity) fq.i_2.a(this));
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
    @i_2
    public void onCreate(@o0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded found no fq.c_2 application.
        if (retainedComponentManager != null) {
            retainedComponentManager.a();
        }
    }

}
