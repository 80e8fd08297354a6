/*
 * Base class for MyPostDialog that injects the dialog when it attaches. Attaching builds a single
 * wrapper around the host context, then calls inject(), which casts the fragment component to
 * MyPostDialogInjector and injects once. The component comes from a FragmentComponentManager
 * created lazily under a lock. getContext() and the cloned layout inflater both use the wrapped
 * context, and view models are created through Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.social.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_MyPostDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach by initializeContext(), and null before that; the same wrapper
     * is reused afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * If true, getContext() returns the wrapper even after detach. Its value is fixed from the
     * getContext-fix flag when the wrapper is created.
     */
    public boolean retainContext;
    /**
     * Double-checked lazy field: volatile for the unlocked read and componentManagerLock for the
     * creation, so only one manager exists per dialog.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set by the first inject() call; every later call, including from the other onAttach
     * overload, is skipped.
     */
    public boolean injected = false;

    public Hilt_MyPostDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, because there is no wrapper yet. After that it demands the
        // activity the wrapper already points to, which stops a retained dialog from reattaching
        // elsewhere.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is created, so both values describe the context at
            // first attach.
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this dialog before cloning, so inflated views reach the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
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
        if (!injected) {
            // Set ahead of the component call, so a recursive inject() during injection does
            // nothing.
            injected = true;
            ((MyPostDialogInjector) generatedComponent()).inject(UnsafeCasts.<MyPostDialog>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, no context is returned unless the getContext fix is disabled.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
