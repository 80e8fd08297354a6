/*
 * Base fragment that injects PayoutFragment on attach through PayoutFragmentInjector. The first
 * attach builds a context wrapper from the host context, and later attaches reuse it. A
 * FragmentComponentManager, created lazily under a lock, supplies the component used for
 * injection. getContext, onGetLayoutInflater and the default ViewModel factory are redirected
 * through Hilt, so views and view models resolve against this fragment's component. Injection runs
 * at most once per instance.
 */
package com.dorrivan.kream.ui.setting.payout;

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

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_PayoutFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built by the first initContext call and kept for the fragment's lifetime; getContext returns
   * it instead of the raw host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured along with the wrapper; when true, getContext keeps returning the wrapper even while
   * the fragment has no host context.
   */
  public boolean isHiltContext;

  /**
   * Volatile because componentManager reads it outside the lock before the locked second check.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject, because both attach overloads call it and a fragment can receive more than one
   * attach call.
   */
  public boolean injected = false;

  public Hilt_PayoutFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment that already has a wrapper may only reattach to the same activity; a different
    // activity fails here with the retained-fragment message.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Only the first call creates the wrapper, so the activity check in onAttach(Activity)
      // compares against the original host.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means a call made while injection is still running returns without
      // injecting again.
      injected = true;
      ((PayoutFragmentInjector) generatedComponent()).injectPayoutFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  // Before attach the wrapped context is only returned when the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the platform default factory as its fallback delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the inflater bound to a context wrapper, so inflated views can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
