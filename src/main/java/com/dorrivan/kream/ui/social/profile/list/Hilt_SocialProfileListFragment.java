/*
 * Adds Hilt dependency injection to a BaseFragment bound to a ViewBinding. On attach it wraps the
 * host context in a component-aware ContextWrapper, then injects the fragment once through the
 * SocialProfileListFragmentInjector entry point, which it reaches by casting the component of a
 * lazily created FragmentComponentManager. getContext, onGetLayoutInflater and the default
 * ViewModel factory all go through that wrapper or component, so the views and view models the
 * fragment builds can see its bindings. super.onAttach must run before the wrapper is built,
 * because the wrapper reads super.getContext().
 */
package com.dorrivan.kream.ui.social.profile.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SocialProfileListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextRetained;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SocialProfileListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Builds the wrapper only on the first call, so later calls and later reattachments keep the
     * first wrapper. contextRetained stores the FragmentGetContextFix flag, which getContext uses
     * to decide whether to keep returning the wrapper after detach.
     */
    private void initializeComponentContext() {
        if(componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * This is the Activity overload. If a wrapper already exists it must belong to this same
     * activity, or checkState fails with the retained-fragment message. It then does the same
     * setup and injection as the Context overload.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. Because the field is volatile, later calls can skip the lock,
        // and the second null check inside the lock stops two threads from each creating a
        // manager.
        if(componentManager == null) {
            synchronized(componentManagerLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector call. When both onAttach overloads run, or the
        // fragment attaches again, members are still injected only once.
        if(!injected) {
            injected = true;
            ((SocialProfileListFragmentInjector) generatedComponent()).injectSocialProfileListFragment((SocialProfileListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fix flag is disabled. In that case the wrapper is
        // still returned after detach.
        if(super.getContext() == null && !contextRetained) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models registered with Hilt are built from this
        // fragment's component. Other view models fall back to the wrapped default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is tied to a component-aware wrapper, so views inflated through it can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
