/*
 * Hilt base class for the profile list fragment that injects it into the fragment component the
 * first time it is attached. Each onAttach overload runs two steps in the same order.
 * initializeContext first builds a wrapped context once, and injectIfNeeded then pulls the
 * injector from generatedComponent. That component comes from a lazily created manager that is
 * guarded by a lock. The wrapped context is also handed out through getContext and used by layout
 * inflation, so views and ViewModels can reach the same component.
 */
package com.dorrivan.kream.ui.my.profile.list;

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

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MyProfileListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context so it exposes this fragment's component. It is built once, and a later
   * attach reuses the first wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * Set when the wrapper is built. When true, getContext keeps returning the wrapper even after
   * the host context is gone.
   */
  public boolean hasInjectedContext;

  /**
   * Volatile so that a manager created under the lock is seen fully built by threads that read it
   * without locking.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Lets injection run once, even though both onAttach overloads call injectIfNeeded.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass must run first so that super.getContext() is non-null when initializeContext
    // wraps it.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is reattached to a different activity than the one its cached wrapper
    // and injected objects were built for. A null wrapper, as on the first attach, always passes.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  public Hilt_MyProfileListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeContext() {
    // Only the first call builds the wrapper. Later calls from getContext or a second onAttach
    // keep the existing one.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // inner check stops two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the component manager.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so a failing injection is not retried on the next
      // attach.
      injected = true;
      ((MyProfileListFragment_GeneratedInjector) generatedComponent()).inject((MyProfileListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach unless hasInjectedContext is true, this returns null rather
    // than a wrapper around a missing context.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels bound in Hilt's map are created through the
    // component. Other ViewModels fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper so that views inflated by this fragment
    // can reach the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
