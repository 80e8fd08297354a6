/*
 * Gives SearchProfileFragment Hilt injection on top of BaseFragment, which is parameterized by a
 * view-binding type. The first attach wraps the host context and records a flag read by
 * getContext. Injection then casts the lazily created fragment component to
 * SearchProfileFragmentComponent and injects the fragment once. The inflater and default ViewModel
 * factory are also replaced with Hilt-aware ones.
 */
package com.dorrivan.kream.ui.search.result;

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

public abstract class Hilt_SearchProfileFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach; afterwards it is the context every getContext call returns.
   */
  public ContextWrapper baseContextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second attach callback skips injecting again.
   */
  public boolean injected = false;

  public Hilt_SearchProfileFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    // Passes the binding inflater straight to BaseFragment; this class does not use it.
    super(bindingInflater);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    // The Context overload and the Activity overload both reach injectOnce, so the guard flag
    // matters here.
    injectOnce();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContextWrapper;
    // If a wrapper already exists, its activity must be the one being attached; retaining the
    // fragment across activities fails this check.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    injectOnce();
  }

  private void injectIfNecessary() {
    if (baseContextWrapper == null) {
      baseContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with building the wrapper; getContext decides null returns from
      // it.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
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
    // Kept apart from componentManager() so that creation happens only inside its lock.
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the fragment component implements
      // SearchProfileFragmentComponent.
      SearchProfileFragmentComponent injector = ((SearchProfileFragmentComponent) generatedComponent());
      injector.injectSearchProfileFragment(UnsafeCasts.<SearchProfileFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null comes back only while the host context is missing and the stored flag is false;
    // otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    injectIfNecessary();
    return baseContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels listed in Hilt's key set are built by Hilt; any other class falls to the standard
    // factory passed as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone receive a wrapper bound to this fragment instead of the
    // bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
