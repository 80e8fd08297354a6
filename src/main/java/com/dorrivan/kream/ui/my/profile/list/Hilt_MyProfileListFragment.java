package com.dorrivan.kream.ui.my.profile.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import fq.d_2;

import j.i_2;
import j.k0_2;

import sp.a_2;

/**
 * Base class that supplies dependency injection for MyProfileListFragment. The layout binding
 * inflater is passed through unchanged to BaseFragment.
 */
public abstract class Hilt_MyProfileListFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
  public ContextWrapper componentContext;

  public boolean hasInjectedContext;

  /**
   * Volatile so that a manager built under componentLock is fully visible to threads that read it
   * outside the lock in o().
   */
  public volatile xp.g_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before inject() runs. Both onAttach overloads, and repeated attaches, then inject at most
   * once per instance.
   */
  public boolean injected = false;

  @i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context must exist before injection, because the component that injects is reached
    // through o().
    initializeContext();
    injectIfNeeded();
  }

  @i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the same activity. componentContext is created once and kept
    // after detach, so a different host would leave it stale.
    fq.f_2.d(
        componentContext == null || xp.g_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }

  public Hilt_MyProfileListFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  /**
   * Runs only on the first call. Later calls keep the first context and the first
   * hasInjectedContext value.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = xp.g_2.b(super.getContext(), this);
      hasInjectedContext = a_2.a(super.getContext());
    }
  }

  @Override
  public final xp.g_2 o() {
    // Double-checked locking. The unlocked read is the fast path, and the second check stops two
    // racing threads from each creating a manager.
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
  public xp.g_2 createComponentManager() {
    return new xp.g_2(this);
  }

  /**
   * The cast requires i() to return a component that implements
   * MyProfileListFragment_GeneratedInjector.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MyProfileListFragment_GeneratedInjector) i()).inject((MyProfileListFragment) fq.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null, like the base class. Once hasInjectedContext is
    // true, the stored context is returned even while the base context is null.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the base factory as the delegate and wraps it in the Hilt factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone bound to the wrapped context, so the inflater from the base class is left
    // unchanged.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }
}
