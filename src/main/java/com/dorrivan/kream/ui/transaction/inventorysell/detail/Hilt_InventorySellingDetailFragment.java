package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import e7.b_2;

import j.i_2;
import j.k0_2;

import xp.g_2;

/**
 * Base for InventorySellingDetailFragment that injects dependencies on attach; the subclass passes
 * in its view-binding inflater.
 */
public abstract class Hilt_InventorySellingDetailFragment<T extends b_2>
    extends BaseFragment<T> implements fq.d_2 {
  /**
   * Set before injection runs, so injection happens at most once per instance.
   */
  public boolean injected = false;

  public Hilt_InventorySellingDetailFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
    super(inflater);
  }

  @i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection goes through this context, so it has to be created first.
    initializeComponentContext();
    injectIfNeeded();
  }

  @i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null only on the first attach of this instance.
    ContextWrapper wrapper = componentContext;
    // A later attach is allowed only when the stored wrapper unwraps to the same activity.
    fq.f_2.d(
        wrapper == null || g_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  // Hands out the wrapped component context instead of the host's.
  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag read at first attach disables that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Made once; the first host context decides both the wrapper and the flag.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get this fragment's component context rather than the host's.
    return inflater.cloneInContext(
        g_2.c(inflater, this));
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object i() {
    return o().i();
  }

  public volatile g_2 componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final g_2 o() {
    // Double-checked locking: the volatile field lets the unlocked read be trusted, and the lock
    // keeps creation to a single manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((InventorySellingDetailFragmentComponent) this.i()).inject((InventorySellingDetailFragment) fq.i_2.a(this));
    }
  }
}
