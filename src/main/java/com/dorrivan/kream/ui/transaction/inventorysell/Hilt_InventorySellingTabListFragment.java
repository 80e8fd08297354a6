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
 * Base for InventorySellingTabListFragment: builds a wrapped context on first attach, injects
 * once, and routes ViewModel and layout inflation through that context.
 */
public abstract class Hilt_InventorySellingTabListFragment<T extends e7.b_2> extends BaseFragment<T> implements fq.d_2 {
  public volatile xp.g_2 componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextDisabled;

  public boolean injected = false;

  public Hilt_InventorySellingTabListFragment(as.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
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
    // Fails when reattached to a different activity, because the cached wrapper was built for the
    // first one.
    fq.f_2.d(
        contextWrapper == null || xp.g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    // Computed once; later attaches and getContext calls reuse the same wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = xp.g_2.b(super.getContext(), this);
      contextDisabled = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final xp.g_2 o() {
    // Double-checked locking keeps component manager creation to exactly one instance across
    // threads.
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
    // Both onAttach overloads reach here; the flag prevents a second injection.
    if (!injected) {
      injected = true;
      ((InventorySellingTabListFragmentComponent) i()).injectTabListFragment(((InventorySellingTabListFragment) fq.i_2.a(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless contextDisabled was already set.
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
    // Inflation uses a clone bound to the context from xp.g_2.c.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }

  @Override
  public final Object i() {
    return o().i();
  }
}
