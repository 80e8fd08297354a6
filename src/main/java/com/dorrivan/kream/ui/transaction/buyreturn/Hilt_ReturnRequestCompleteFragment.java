/*
 * Base fragment that connects a ReturnRequestCompleteFragment to Hilt. Each onAttach first builds,
 * once, a ContextWrapper around the host context, then injects the fragment a single time through
 * the component cast to ReturnRequestCompleteFragmentInjector. componentManager() creates that
 * component's manager lazily under a lock. getContext() serves the wrapper, and the view-model
 * factory is replaced by Hilt's.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReturnRequestCompleteFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on the first initializeContext and kept for the fragment's lifetime; getContext()
   * returns it.
   */
  public ContextWrapper componentContext;

  /**
   * When false, getContext() reports null once the base context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * volatile, so a manager assigned inside the lock is seen fully by unlocked readers.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public Hilt_ReturnRequestCompleteFragment(
      kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Context setup and injection run in both overloads; the null check and the injected flag turn
    // repeat calls into no-ops.
    initializeContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeContext, so a first attach sees null and passes the check below.
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach or when the stored wrapper's activity is this one; otherwise it
    // throws an IllegalStateException with the message below.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c instead of the inflater's own.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: once super.getContext() is null and the fix flag is false, callers get null
      // rather than the stored wrapper.
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // Only the first call creates the wrapper and reads the flag, so both reflect the context from
    // the first attach.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: after the first creation the unlocked test returns at once; inside
    // the lock the second test keeps racing first callers from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook for the manager instance that componentManager() keeps.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marked before the injection call, so re-entering inject() while injecting does nothing.
      injected = true;
      ((ReturnRequestCompleteFragmentInjector) generatedComponent()).inject((ReturnRequestCompleteFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests for view models named in the Hilt key set go to Hilt, and all others go to the
    // default factory passed as delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
