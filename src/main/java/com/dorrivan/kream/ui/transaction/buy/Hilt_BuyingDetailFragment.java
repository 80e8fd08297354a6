/*
 * Both onAttach overloads build the component context once and then inject, so the wrapper exists
 * before members are injected. inject reaches BuyingDetailFragment_GeneratedInjector through the
 * component held by the lazily built FragmentComponentManager. getContext returns the wrapped
 * context, and a flag read from the host decides what it returns when there is no host context.
 * ViewModel lookup goes through DefaultViewModelFactories, which wraps the superclass factory.
 */
package com.dorrivan.kream.ui.transaction.buy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for BuyingDetailFragment. It injects members on the first attach and replaces the
 * fragment's context and layout inflater with ones built by FragmentComponentManager.
 */
public abstract class Hilt_BuyingDetailFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked creation in componentManager is seen fully built by other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector runs, so any later attach or call to inject skips injection.
   */
  public boolean injected = false;

  /**
   * Wraps the host context; built once on attach, or on a getContext call that finds it null, and
   * reused afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext and never changed afterwards;
   * controls what getContext returns when there is no host context.
   */
  public boolean disableGetContextFix;

  public Hilt_BuyingDetailFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBinder) {
    super(viewBinder);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so that
    // overload usually runs first; the guards make the calls made here no-ops.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @androidx.annotation.MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here, because the wrapper and the injected
    // members belong to the first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
                  + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes this idempotent; the wrapper and the flag come from the same host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists; the check inside the lock stops
    // two threads from both creating one.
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
   * Non-final, so a subclass can return another manager; componentManager calls it at most once
   * per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Members are injected only once, on the first attach.
  public void inject() {
    if (!injected) {
      injected = true;
      ((BuyingDetailFragment_GeneratedInjector) generatedComponent()).inject((BuyingDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context and the flag is false, as it is before any
    // attach. If the flag was read as true, the existing wrapper is returned even after detach, or
    // a new one is built if none exists.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for view models that
    // DefaultViewModelFactories does not bind itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The cast to BuyingDetailFragment_GeneratedInjector in inject depends on the object returned
    // here.
    return componentManager().generatedComponent();
  }

  /**
   * The inflater is cloned so that views inflate with the context from FragmentComponentManager.c rather than the plain
   * host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
