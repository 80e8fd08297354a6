/*
 * Adds Hilt member injection to a generic ViewBinding fragment base. On attach, initContext wraps
 * the host context once through FragmentComponentManager, and injectFragment hands the fragment to
 * the SavedFragmentComponent entry point under the injected guard. getContext and
 * onGetLayoutInflater return wrapped contexts, so callers and inflated views see the
 * fragment-scoped wrapper. A check on reattach rejects a different host activity.
 */
package com.dorrivan.kream.ui.saved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class Hilt_SavedFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Built once per fragment instance by initContext and never reset, which is why
     * onAttach(Activity) refuses a different activity later.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read together with the wrapper on first initContext, then consulted by getContext while no
     * base context exists.
     */
    public boolean disableGetContextFix;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The three-argument function is passed unchanged to BaseFragment.
     */
    public Hilt_SavedFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    private void initContext() {
        // Guarded so the wrapper and the flag are computed only on the first call, from the base
        // context present at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity
        // hosts the fragment, so the wrapper and injection may already be done here; the guards
        // then make the next two calls no-ops.
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before the cast and inject call, so the forwarded onAttach path and this
        // one inject only once.
        this.injected = true;
        ((SavedFragmentComponent) generatedComponent()).injectSavedFragment((SavedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity; a
        // fragment reattached to another activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        // Before attach the wrapper does not exist yet; report no context unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // After attach, callers get the wrapper rather than the raw base context.
        initContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory, so Hilt-keyed view models come from the graph and the rest fall
        // back to the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's own context anew, so views inflated for this fragment
        // resolve through a fragment-aware context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
