package com.dorrivan.kream.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import g.c_2;

import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for SearchActivity that wires in Hilt injection. Subclasses pass their view binding
 * inflater through the constructor.
 */
public abstract class Hilt_SearchActivity<T extends e7.b_2> extends BaseActivity<T> implements fq.d_2 {
    public xp.l_2 savedStateHandleHolder;

    public volatile xp.a_2 componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SearchActivity(Function1<? super LayoutInflater, ? extends T> function1) {
        super(function1);
        // Registered in the constructor so inject() runs as soon as a context is available, ahead
        // of subclass onCreate work.
        setupOnContextAvailableListener();
    }

    private void setupOnContextAvailableListener() {
        addOnContextAvailableListener(new c_2() {
            @Override
            public void a(Context context) {
                Hilt_SearchActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // When the application is not an fq.c_2, nothing is set up. The holder stays null, and
        // onDestroy skips its cleanup.
        if (!(getApplication() instanceof fq.c_2)) {
            return;
        }
        savedStateHandleHolder = o().b();
        // Creation extras are handed over only when c() returns true.
        if (savedStateHandleHolder.c()) {
            savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final xp.a_2 o() {
        // Double-checked locking so the component manager is created only once.
        if (null == (componentManagerInstance)) {
            Object obj = componentLock;
            synchronized (obj) {
                if (null == (componentManagerInstance)) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public xp.a_2 createComponentManager() {
        return new xp.a_2(this);
    }

    /**
     * The flag is set before the injector call and never reset, so the injector runs at most once
     * per activity.
     */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SearchActivity_GeneratedInjector) i()).injectActivity(fq.i_2.a(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @Override
    @j.i_2
    public void onCreate(@o0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only after super.onCreate has returned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder may be null because initSavedStateHandleHolder can return early.
        if (null != (savedStateHandleHolder)) {
            savedStateHandleHolder.a();
        }
    }
}
