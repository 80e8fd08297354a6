/*
 * Wires Hilt field injection into a view-binding fragment. Attaching wraps the host context once
 * and, through FindPostalCodeFragmentComponent obtained from a lazily created
 * FragmentComponentManager, injects the subclass at most once. getContext returns that wrapper,
 * onGetLayoutInflater clones inflaters onto it, and the default ViewModel factory is Hilt's
 * fragment factory over the superclass default.
 */
package com.dorrivan.kream.ui.setting.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

/** Injectable Fragment for Dagger and Hilt. */
public abstract class Hilt_FindPostalCodeFragment<T extends ViewBinding>
    extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Holds the first wrapper for the fragment's life; initializeContext skips work once it is set.
   */
  public ContextWrapper contextWrapper;
  public boolean hiltContextFlag;

  /**
   * Declared volatile because componentManager reads it without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards against a second injection from the other onAttach overload or a later re-attach.
   */
  public boolean injected = false;

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectDependencies();
  }

  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Re-attaching to a different activity throws here; the kept wrapper and injected fields would
    // otherwise point at the old activity.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectDependencies();
  }

  public Hilt_FindPostalCodeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeContext() {
    if(contextWrapper == null) {
      contextWrapper =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, together with the wrapper, from the same base context; later getContext
      // calls rely on it.
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over componentLock yields a single manager even if two threads race.
    if(componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectDependencies() {
    if(!injected) {
      // injected flips before the component call, so a throwing injection is not repeated on the
      // next attach.
      injected = true;
      ((FindPostalCodeFragmentComponent) generatedComponent()).injectFindPostalCodeFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext is null; flag false returns null, flag true returns
    // the stored wrapper.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context from FragmentComponentManager.c so views inflated here use it rather than
    // the parent's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
