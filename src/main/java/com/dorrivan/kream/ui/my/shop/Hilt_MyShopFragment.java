package com.dorrivan.kream.ui.my.shop;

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
 * Base class that supplies dependency injection for MyShopFragment. The layout binding inflater is
 * passed through unchanged to BaseFragment.
 */
public abstract class Hilt_MyShopFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
  public ContextWrapper componentContext;

  public boolean hasInjectedContext;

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

  public Hilt_MyShopFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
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
    // Double-checked locking. The volatile field makes the unlocked read safe, and the second
    // check stops a duplicate manager.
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

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MyShopFragment_GeneratedInjector) i()).inject((MyShopFragment) fq.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. Once hasInjectedContext is true, the stored
    // context outlives the base context.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters handed to this fragment are clones bound to the wrapped context.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }
}
