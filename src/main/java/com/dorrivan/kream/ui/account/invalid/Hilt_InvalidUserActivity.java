package com.dorrivan.kream.ui.account.invalid;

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
 * Base class for InvalidUserActivity. inject() casts to that type, so InvalidUserActivity is the
 * only subclass that works here.
 */
public abstract class Hilt_InvalidUserActivity<T extends b_2> extends BaseActivity<T> implements fq.d_2 {
    public volatile xp.a_2 activityComponentManager;
    public final Object componentManagerLock = new Object();
    public xp.l_2 componentManagerHolder;
    public boolean injected = false;

    public Hilt_InvalidUserActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        super(function1);
        // Registered in the constructor so injection runs as soon as a context becomes available,
        // before subclass code uses injected fields.
        this.addInjectListener();
    }

    private void addInjectListener() {
        this.addOnContextAvailableListener(new c_2() {
            @Override
            public void a(Context context) {
                Hilt_InvalidUserActivity.this.inject();
            }
        });
    }

    private void initComponentHolder() {
        // If the application is not an fq.c_2, componentManagerHolder stays null and onDestroy
        // skips it.
        if (this.getApplication() instanceof fq.c_2) {
            xp.l_2 componentManagerHolder = this.o().b();
            this.componentManagerHolder = componentManagerHolder;
            if (componentManagerHolder.c()) {
                this.componentManagerHolder.d(this.getDefaultViewModelCreationExtras());
                return;
            }
        }
    }

    @Override
    public final xp.a_2 o() {
        // Double-checked locking: the volatile field and the second null check under the lock make
        // createComponentManager run at most once.
        if (this.activityComponentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public xp.a_2 createComponentManager() {
        return new xp.a_2(this);
    }

    public void inject() {
        // The flag is set before injecting, so later calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((InvalidUserActivity_GeneratedInjector) this.i()).inject((InvalidUserActivity) fq.i_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory; that factory is still passed on as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return this.o().i();
    }

    @Override
    @j.i_2
    public void onCreate(@o0_2 Bundle bundle) {
        super.onCreate(bundle);
        this.initComponentHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        xp.l_2 componentManagerHolder = this.componentManagerHolder;
        // Null when onCreate did not run or the application check failed.
        if (componentManagerHolder != null) {
            componentManagerHolder.a();
        }
    }
}
