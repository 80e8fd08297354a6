package com.dorrivan.kream.ui.social.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import di.app.main.ui.social.post.PostFragmentInjector;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Wraps this fragment's context and inflater in FragmentContextWrapper and injects PostFragment once, on the first
 * attach.
 */
public abstract class Hilt_PostFragment extends BaseFragment implements s1.b.b.b_2 {
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public Context M() {
        // Null until the first attach has run injectContext.
        return componentContext;
    }

    @Override
    public LayoutInflater A0(Bundle savedInstanceState) {
        LayoutInflater inflater = T();
        // Each call wraps the inflater from T() in a new FragmentContextWrapper bound to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory N() {
        ViewModelProvider.Factory factory = b.k.a.a.G0(this);
        if (factory != null) {
            return factory;
        }
        return super.N();
    }

    @Override
    public void p0(Context context) {
        super.p0(context);
        injectContext();
    }

    @Override
    public void o0(Activity activity) {
        J = true;
        // Fails only when a wrapped context already exists and FragmentComponentManager.b of it is not this activity.
        b.k.a.a.w(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectContext();
    }

    public final void injectContext() {
        // Wrap the context and inject only on the first attach.
        if (componentContext == null) {
            // This must be super.M(), because this class's M() returns componentContext, which is
            // still null here. It is set before injecting, so injection never runs twice, even
            // after a throw.
            componentContext = new FragmentContextWrapper(super.M(), this);
            PostFragmentInjector postFragmentInjector = ((PostFragmentInjector) l());
            PostFragment postFragment = (PostFragment) this;
            postFragmentInjector.injectPostFragment(postFragment);
        }
    }

    public final Object l() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.l();
    }
}
