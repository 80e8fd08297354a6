/*
 * Gives SignupFragment its dependency injection and its wrapped context. On attach, either
 * onAttach overload first builds a ContextWrapper tied to this fragment, then injects the
 * fragment's fields once through SignupFragmentComponent, which comes from a
 * FragmentComponentManager that is created lazily. getContext and the layout inflater hand out
 * that wrapper instead of the host context. Default view models are created through the fragment
 * factory from DefaultViewModelFactories, built around the base factory.
 */
package com.dorrivan.kream.ui.account.signup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SignupFragment<T extends ViewBinding> extends BaseFragment<T>
        implements GeneratedComponentManagerHolder {

    /**
     * Set once by ensureContext and reused after that. onAttach(Activity) checks that its activity
     * matches the new one.
     */
    public ContextWrapper componentContext;

    /**
     * True only when the get-context fix flag is disabled. getContext then keeps returning the
     * stored wrapper even when the base context is null.
     */
    public boolean contextInjected;

    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectIfNeeded so fields are injected at most once, although both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    public Hilt_SignupFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if an earlier attach built a wrapper for a different activity. This keeps one
        // fragment instance from carrying a context and injected fields from a previous host.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's wrapped context, not the plain
        // host one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager(){
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Set before the injection call, so a failing injection is not retried on a later
            // attach.
            injected = true;
            SignupFragmentComponent objSignupFragmentComponent = ((SignupFragmentComponent) generatedComponent());
            objSignupFragmentComponent.injectSignupFragment((SignupFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the fix is enabled, this returns null instead of
        // wrapping a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
    }
}
