/*
 * Hilt base class for the shop fragment that injects it into the fragment component when it is
 * first attached. Each onAttach wraps the host context once in initializeContext, then injects
 * once through injectIfNeeded. The injector comes from generatedComponent, whose manager is
 * created lazily under a lock. getContext and layout inflation hand out the same wrapped context,
 * and the ViewModel factory is routed through Hilt.
 */
package com.dorrivan.kream.ui.my.shop;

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

public abstract class Hilt_MyShopFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper built once around the host context. Keeping it stable ties every inflated view and
   * getContext result to one component.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even after the fragment loses its host context.
   */
  public boolean hasInjectedContext;

  /**
   * Volatile so that the lazily created manager is published safely to readers that skip the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Prevents a second injection when both onAttach overloads, or repeated attaches, reach
   * injectIfNeeded.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass runs first so that the host context exists before it is wrapped.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a reattach to another activity because the cached wrapper still points at the first
    // one. On the first attach the wrapper is null, so the check passes.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  public Hilt_MyShopFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeContext() {
    // Later calls return early, so the wrapper and flag reflect the first host context only.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Checks without the lock for speed, then checks again under componentLock so that only one
    // manager is ever created.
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
      // The flag is set before inject runs, so an exception during injection leaves the flag set
      // and injection is not attempted again.
      injected = true;
      ((MyShopFragment_GeneratedInjector) generatedComponent()).inject((MyShopFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while no host context exists, unless hasInjectedContext keeps the wrapper
    // available.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels registered in Hilt's map are built by the component. Others go to the superclass
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone carries a component-aware context into every view this fragment inflates.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
