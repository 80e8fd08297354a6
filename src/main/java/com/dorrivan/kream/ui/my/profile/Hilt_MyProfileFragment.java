/*
 * Prepares a BaseFragment subclass for Hilt field injection. On attach it wraps the host context
 * once through FragmentComponentManager. It then injects the fragment once through the
 * MyProfileFragmentInjector entry point, obtained from the lazily created component manager.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the plain one, and
 * the default view-model factory goes through Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.my.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MyProfileFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created only on the first initComponentContext call and kept afterwards. onAttach(Activity)
     * compares it with the new activity to reject a reattach elsewhere.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, captured when the
     * wrapper is created. getContext reads it to decide whether to return null while the fragment
     * has no host context.
     */
    public boolean injectedContextMarker;

    public Hilt_MyProfileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> triFunction) {
        super(triFunction);
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On first attach there is no wrapper, so z stays true. A later attach passes only when
        // the existing wrapper's FragmentComponentManager.d result is the same activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        // When z is false, the check fails with this message, which stops the fragment from being
        // reattached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    private void initComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used rather than getContext(). The override would call back
            // into this method while componentContext is still null and recurse without end.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectedContextMarker = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. Because the field is volatile, the unlocked first read sees a
        // fully built manager. The second check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a reentrant call made during injection returns
            // without injecting a second time.
            this.injected = true;
            ((MyProfileFragmentInjector) generatedComponent()).injectMyProfileFragment((MyProfileFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, super.getContext() is null. If the marker is false, this returns null
        // the way a plain fragment would. Otherwise it falls through and returns the wrapper,
        // creating the wrapper first if needed.
        if (super.getContext() == null && !this.injectedContextMarker) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the inflater whose context comes from FragmentComponentManager.c, not the
        // superclass inflater itself.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
