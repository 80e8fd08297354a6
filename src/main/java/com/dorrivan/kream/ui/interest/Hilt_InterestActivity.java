package com.dorrivan.kream.ui.interest;

import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import com.dorrivan.kream.ui.base.BaseActivity;

import interesthilt.InterestActivityInitializer;

import jg.b_2;

import wg.l_2;

public abstract class Hilt_InterestActivity<T extends j1.a_2> extends BaseActivity<T> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_InterestActivity(l_2<? super LayoutInflater, ? extends T> bindingInflater) {
        super(bindingInflater);
        // Registered during construction, so it is already in place for every later lifecycle
        // step.
        m(new InterestActivityInitializer(this));
    }

    @Override
    public final Object f() {
        // The volatile field and the locked recheck build at most one manager and publish it fully
        // constructed.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public h0_2.b_2 o() {
        return hg.a_2.a(this, super.o());
    }
}
