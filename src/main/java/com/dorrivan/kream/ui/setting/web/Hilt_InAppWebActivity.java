package com.dorrivan.kream.ui.setting.web;

import android.app.Application;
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
 * Base for InAppWebActivity: injects it once a context is available and calls a() on the
 * view-model manager when destroyed.
 */
public abstract class Hilt_InAppWebActivity<T extends b_2> extends BaseActivity<T> implements fq.d_2 {
    public xp.l_2 viewModelManager;
    public volatile xp.a_2 componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InAppWebActivity(Function1<? super LayoutInflater, ? extends T> inflater) {
        super(inflater);
        setupContextListener();
    }

    private void setupContextListener() {
        // Registered in the constructor so injection runs as soon as a context exists, ahead of
        // onCreate.
        addOnContextAvailableListener(new c_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    private void injectIfNeeded() {
        Application application = getApplication();
        // Applications not implementing fq.c_2 leave viewModelManager null, which onDestroy checks
        // for.
        if (application instanceof fq.c_2) {
            viewModelManager = o().b();
            // Creation extras are passed only when c() returns true.
            if (viewModelManager.c()) {
                viewModelManager.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final xp.a_2 o() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public xp.a_2 createComponentManager() {
        return new xp.a_2(this);
    }

    public void injectActivity() {
        // Set before injecting, so repeated listener calls inject at most once, and a failed
        // injection is not retried.
        if (! this.injected) {
            this.injected = true;
            ((InAppWebActivityComponent)this.i()).injectActivity((InAppWebActivity) fq.i_2.a(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @j.i_2
    public void onCreate(@o0_2 Bundle bundle) {
        super.onCreate(bundle);
        this.injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate never ran or the application did not implement fq.c_2.
        if (this.viewModelManager != null) {
            this.viewModelManager.a();
        }

    }

    @Override
    public final Object i() {
        return o().i();
    }
}
