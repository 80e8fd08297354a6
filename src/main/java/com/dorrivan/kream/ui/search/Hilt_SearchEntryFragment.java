package com.dorrivan.kream.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fq.d_2;

import j.k0_2;

/**
 * Extends BaseComposeFragment, so, unlike the other search fragments, it takes no binding
 * inflater.
 */
public abstract class Hilt_SearchEntryFragment extends BaseComposeFragment implements d_2 {
    public ContextWrapper contextWrapper;

    public boolean contextIsHilt;

    public volatile xp.g_2 componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Wraps the context before inject(). Both steps do real work only on the first call.
     */
    @Override
    @j.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @j.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedWrapper = contextWrapper;
        // The condition is true on the first attach, when no wrapper exists yet. Later attaches
        // must give back the activity taken from the existing wrapper.
        fq.f_2.d(((null == attachedWrapper) || xp.g_2.d(attachedWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Early return keeps the first wrapper and contextIsHilt for the fragment's lifetime.
     */
    private void initializeContext() {
        if (null != (contextWrapper)) {
            return;
        }
        contextWrapper = xp.g_2.b(super.getContext(), this);
        contextIsHilt = sp.a_2.a(super.getContext());
    }

    /**
     * Hands every caller the same instance.
     */
    @Override
    public final xp.g_2 o() {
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

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    /**
     * The flag is set before the injector call and never reset, so a failed injection is not
     * retried.
     */
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((SearchEntryFragment_GeneratedInjector) i()).injectFragment(fq.i_2.a(this));
    }

    /**
     * Returns null only with no host context and contextIsHilt false. Otherwise it returns the
     * wrapper, creating it here if needed.
     */
    @Override
    public Context getContext() {
        if ((null != (super.getContext())) || contextIsHilt) {
            initializeContext();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    /**
     * Views inflated here get the context from xp.g_2.c rather than the inflater's own.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(xp.g_2.c(cloneInContext, this));
    }
}
