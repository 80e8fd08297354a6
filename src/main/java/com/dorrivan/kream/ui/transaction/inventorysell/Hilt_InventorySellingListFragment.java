package com.dorrivan.kream.ui.transaction.inventorysell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for InventorySellingListFragment: builds a wrapped context on first attach, injects once,
 * and routes ViewModel and layout inflation through that context.
 */
public abstract class Hilt_InventorySellingListFragment<T extends e7.b_2> extends BaseFragment<T> implements fq.d_2 {
  public volatile xp.g_2 componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextDisabled;

  public boolean injected = false;

  public Hilt_InventorySellingListFragment(as.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @j.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @j.i_2
  @j.k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity, since the cached wrapper
    // still points at the first one.
    fq.f_2.d(
        contextWrapper == null || xp.g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    // The wrapper and contextDisabled are computed once and reused for the fragment's whole life.
    if (contextWrapper == null) {
      contextWrapper = xp.g_2.b(super.getContext(), this);
      contextDisabled = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final xp.g_2 o() {
    // Double-checked locking so only one component manager is ever created, even under concurrent
    // calls.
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
   * Creates a new component manager.
   */
  public xp.g_2 createComponentManager() {
    return new xp.g_2(this);
  }

  public void injectFragment() {
    // Both onAttach overloads call this; the flag limits injection to a single run.
    if (!injected) {
      injected = true;
      ((InventorySellingListFragmentComponent) i()).injectListFragment(((InventorySellingListFragment) fq.i_2.a(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach super.getContext() is null, and null is returned unless contextDisabled was
    // set earlier.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated with a clone bound to the context from xp.g_2.c, not the plain inflater's
    // context.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }

  @Override
  public final Object i() {
    return o().i();
  }
}
