/*
 * Injects dependencies into InAppWebFragment and gives it a context that wraps the host's. Each
 * attach builds the wrapper once in componentContext and then injects the fragment through a
 * fragment component built lazily by componentManager. The injected flag limits this to one
 * injection. getContext and onGetLayoutInflater both hand out wrapped contexts, so fragment code
 * and the views it inflates never see the raw host context. View models go through Hilt's fragment
 * factory, and the page name BaseFragment asks for comes from the subclass's getScreenName.
 */
package com.dorrivan.kream.ui.setting.web;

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

public abstract class Hilt_InAppWebFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach, or on a getContext call that comes first, and then reused; this
     * class never resets it.
     */
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context; when true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    public boolean isHiltContext;

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper has to exist before injection. Both steps do nothing after their first run,
        // so calling them from both onAttach overloads does no double work.
        createComponentContext();
        injectFragment();
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A repeat attach passes only with no component context yet or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) is
        // this same activity; the message says retained fragments are not supported.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createComponentContext();
        this.injectFragment();

    }

    public Hilt_InAppWebFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
        super(inflater);
        // Lock for componentManager's double-checked creation, assigned before any lifecycle
        // callback can reach that method.
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void createComponentContext() {
        if (this.componentContext == null) {
            // Wraps super.getContext(), the host context, because this class's own getContext
            // calls back into this method and would recurse.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Only componentManager calls this, while holding the lock, so the fragment gets a single
        // manager.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public void injectFragment() {
        if (!this.injected) {
            // The flag is set before the call, so a second attach or a re-entrant call skips
            // injection.
            this.injected = true;
            ((InAppWebFragmentComponent)this.generatedComponent()).injectFragment(dagger.hilt.internal.UnsafeCasts.<InAppWebFragment>unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is null and the flag is false. With the flag
        // true the wrapper already exists, because the flag is only set together with it, so a
        // detached fragment still gets that wrapper back.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        } else {
            // Covers a call that arrives after the host is set but before onAttach has built the
            // wrapper.
            this.createComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as the delegate for view models
        // that Hilt does not bind.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Any caller of this method can be the one that triggers the component manager's lazy
        // creation.
        return this.componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views this fragment inflates get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c instead of the host's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }


  // The screen name InAppWebFragment gives (getScreenName) is BaseFragment's page name
  public abstract String getScreenName();

  @Override
  public String getPageName() {
    // Lets BaseFragment read a page name from whichever subclass supplies getScreenName.
    return getScreenName();
  }
}
