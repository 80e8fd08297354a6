/*
 * Adds Hilt injection to BaseFragment for FollowerListFragment. The first onAttach wraps the host
 * context, then injects once through FollowerListFragmentInjector, using a fragment component from
 * a lazily built FragmentComponentManager. getContext(), the layout inflater and the default
 * view-model factory then route through that wrapper or through Hilt.
 */
package com.dorrivan.kream.ui.social.follow.tab;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

public abstract class Hilt_FollowerListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  
  /**
   * Mirrors the FragmentGetContextFix flag: it is true when that fix is disabled, letting
   * getContext() keep returning the wrapper after detach.
   */
  public boolean hasHiltContext;
  
  /**
   * Volatile so that the unlocked read in componentManager() sees a holder fully assigned under componentLock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  /**
   * Never reset, so repeated attaches inject only once per instance.
   */
  public boolean injected = false;
  
  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }
  
  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because the wrapper is still null; later attaches must be to the same
    // activity, otherwise this throws.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null ||
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
  
  public Hilt_FollowerListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }
  
  /**
   * Reads super.getContext() rather than the override below, which would call back into this
   * method and recurse.
   */
  private void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }
  
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops a second creation.
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }
  
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }
  
  public void inject() {
    if (!this.injected) {
      // The flag is set before injecting, so if the cast or injection throws, later attaches do
      // not retry.
      this.injected = true;
      ((FollowerListFragmentInjector)generatedComponent()).injectFollowerListFragment((FollowerListFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    } 
  }
  
  @Override
  public Context getContext() {
    // Null only with no host and the flag false; the flag is set only alongside the wrapper, so a
    // true flag means a wrapper exists to return.
    if (super.getContext() == null && !this.hasHiltContext)
      return null; 
    initContextWrapper();
    return this.contextWrapper;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper context so that inflated views can reach the
    // fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
