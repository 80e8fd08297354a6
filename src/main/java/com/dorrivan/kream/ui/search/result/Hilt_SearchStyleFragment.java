/*
 * Gives SearchStyleFragment Hilt injection on top of BaseFragment, which is typed by its view
 * binding. The first attach wraps the host context and records the flag that getContext uses.
 * Injection then casts the lazily created fragment component to SearchStyleFragmentInjector and
 * calls inject once. The inflater and default ViewModel factory are swapped for Hilt-aware
 * versions.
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

public abstract class Hilt_SearchStyleFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach; once set it is kept and returned by getContext.
   */
  public ContextWrapper baseContextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so repeated attach callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_SearchStyleFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    // The binding inflater goes unchanged to BaseFragment.
    super(bindingInflater);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    // Both attach overloads end here, and only the first of them actually injects.
    injectOnce();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContextWrapper;
    // An existing wrapper must map back to the same activity; attaching to another activity makes
    // this check fail.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    injectOnce();
  }

  private void injectIfNecessary() {
    if (baseContextWrapper == null) {
      baseContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, and consulted by getContext.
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
    // Separate from componentManager() so that creation runs only under its lock.
    return new FragmentComponentManager(this);
  }

  public void injectOnce() {
    if (!injected) {
      injected = true;
      // Casts to SearchStyleFragmentInjector and calls inject, unlike the other two bases, which
      // use named inject methods; the cast throws ClassCastException if the component lacks the
      // interface.
      SearchStyleFragmentInjector injector = ((SearchStyleFragmentInjector) generatedComponent());
      injector.inject(UnsafeCasts.<SearchStyleFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only without a host context and with the flag false; otherwise it returns the
    // wrapper, building it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    injectIfNecessary();
    return baseContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the ViewModels in its key set and sends any other class to the standard factory
    // given here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
