package com.dorrivan.kream.ui.kicks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import j.k0_2;

/**
 * Base for this dialog. It sets up the wrapped context, the component and injection when the
 * fragment attaches.
 */
public abstract class Hilt_KicksLikeListDialog<T extends e7.b_2> extends BaseBottomSheetDialogFragment<T> implements fq.d_2 {
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile xp.g_2 componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_KicksLikeListDialog(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * The wrapper is built once and kept for the life of the fragment. Nothing here clears it, so
     * later calls do nothing.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = xp.g_2.b(super.getContext(), this);
            this.hasHiltContext = sp.a_2.a(super.getContext());
        }
    }

    @Override
    public final xp.g_2 o() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    public xp.g_2 createComponentManager() {
        return new xp.g_2(this);
    }

    public void inject() {
        // The flag is set before injecting, so injection runs at most once per instance, even
        // across repeated onAttach calls.
        if (!injected) {
            injected = true;
            ((KicksLikeListDialogInjector) i()).inject(((KicksLikeListDialog) fq.i_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, and with no Hilt context recorded, this returns null rather than wrapping
        // a null context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        return o().i();
    }

    @j.i_2
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrap the context first, then inject. After the first attach, both steps do nothing.
        ensureContext();
        inject();
    }

    @j.i_2
    @k0_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later attach must come from the same activity the wrapper was built around, or this
        // check fails with the message.
        fq.f_2.d(contextWrapper == null || xp.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the fragment's wrapped context instead of the host's.
        return superLayoutInflater.cloneInContext(xp.g_2.c(superLayoutInflater, this));
    }
}
