/*
 * Hilt base for the image picker fragment, layering dependency injection onto BaseFragment's
 * lifecycle. On attach, ensureComponentContext wraps the host context once through
 * FragmentComponentManager. Then injectOnce asks the lazily built component for the
 * ImagePickerComponent entry point and injects the fragment a single time. That same wrapper is
 * what getContext hands out, and the cloned layout inflater wraps its own context the same way, so
 * lookups from views and code reach the fragment's component. The component manager is created on
 * first use under componentLock and reused afterwards. ViewModels come through a Hilt-aware
 * default factory.
 */
package com.dorrivan.kream.ui.social.post.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ImagePickerFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Wrapped host context, created once by ensureComponentContext and returned by getContext from
     * then on, even across later attaches.
     */
    public ContextWrapper componentContext;

    /**
     * True when FragmentGetContextFix is disabled for the host context; getContext then keeps
     * returning the wrapper after super.getContext() has become null.
     */
    public boolean parentContext;

    /**
     * volatile so the unlocked null check in componentManager sees a manager published by another
     * thread.
     */
    public volatile FragmentComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Set before the injection call runs, so a repeated onAttach skips injection.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects reattachment to a different activity, because the kept wrapper and injected
        // objects would still belong to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    public Hilt_ImagePickerFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() because this class's own getContext calls back into this
            // method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        FragmentComponentManager fragmentComponentManager;
        // Double-checked: the usual path reads the field without locking, and the second check
        // inside the lock keeps two threads from each building a manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponentManager();
                }
                fragmentComponentManager = this.component;
            }
            return fragmentComponentManager;
        } else {
            fragmentComponentManager = this.component;
            return fragmentComponentManager;
        }
    }

    /**
     * Called by componentManager only while component is still null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        // The component is cast to ImagePickerComponent and this is passed as ImagePickerFragment,
        // so the concrete instance must be an ImagePickerFragment or the call fails with a cast
        // error.
        if (!this.injected) {
            this.injected = true;
            ((ImagePickerComponent) generatedComponent()).injectImagePickerFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the getContext fix is disabled
        if (super.getContext() == null && !this.parentContext)
            return null;
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so ViewModels registered in Hilt's key set are
        // built by injection, with the default used otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater see a context wrapper tied to this fragment, so
        // they can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
