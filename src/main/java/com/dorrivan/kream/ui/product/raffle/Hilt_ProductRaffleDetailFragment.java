/*
 * Base fragment for ProductRaffleDetailFragment that performs Hilt member injection and hands out
 * a context wrapper tied to the fragment. Both onAttach overloads build the wrapper on first
 * attach and then inject once through ProductRaffleDetailFragment_GeneratedInjector. getContext()
 * and onGetLayoutInflater() expose wrapped contexts. The component manager is created lazily under
 * componentLock. The Activity overload also rejects a later attach to a different activity.
 */
package com.dorrivan.kream.ui.product.raffle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ProductRaffleDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextIfNeeded, on first attach or first getContext() after attach, and
   * reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read when the wrapper is created. When true, getContext() takes the wrapper path even while
   * super.getContext() is null.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so whichever onAttach overload runs first injects and later
   * calls do nothing.
   */
  public boolean injected = false;

  public void injectIfNeeded() {
    if(!this.injected) {
      this.injected = true;
      ((ProductRaffleDetailFragment_GeneratedInjector)(this.generatedComponent())).injectFragment(UnsafeCasts.<ProductRaffleDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initContextIfNeeded();
    // Both steps run after super.onAttach, which supplies the host context that
    // initContextIfNeeded reads.
    this.injectIfNeeded();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.contextWrapper;
    // Example: a fragment first attached to activity A, then to activity B, has a wrapper whose
    // activity is A, so this check throws. A first attach (wrapper null) or a reattach to A
    // passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initContextIfNeeded();
    this.injectIfNeeded();
  }

  private void initContextIfNeeded() {
    if(this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with the wrapper, so the flag keeps the value from the first context seen.
      this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  // Before attach this returns null unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Once attached, this returns the wrapper rather than the raw host context, so callers see the
    // fragment-aware context.
    if(super.getContext() == null && !this.contextFixDisabled) {
      return null;
    } else {
      this.initContextIfNeeded();
      return this.contextWrapper;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper of its own context, so inflated views see the
    // fragment's context. A new wrapper is made on every call, separate from contextWrapper.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked locking as in the activity: the lock is taken only while the manager is
    // still null.
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = this.createComponentManager();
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
    return this.componentManager().generatedComponent();
  }

  /**
   * Passes the binding factory to BaseFragment unchanged. No Hilt setup happens until attach.
   */
  public Hilt_ProductRaffleDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }
}
