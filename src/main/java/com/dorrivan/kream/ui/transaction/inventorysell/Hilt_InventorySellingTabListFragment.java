/*
 * Base fragment that connects InventorySellingTabListFragment to Hilt. Each onAttach sets up one
 * context wrapper bound to this fragment and then injects the fragment through a
 * FragmentComponentManager that is created on first use. The wrapper is what getContext returns
 * and what the layout inflater is cloned into. View models are created through Hilt's fragment
 * factory. The fields contextWrapper, contextDisabled, injected and componentManager carry state
 * from one callback to the next.
 */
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

public abstract class Hilt_InventorySellingTabListFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built on first attach, or on the first getContext call after attach, and kept afterwards;
   * nothing here sets it back to null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the FragmentGetContextFix flag at the same moment the wrapper is built; until then
   * it is false.
   */
  public boolean contextDisabled;

  public boolean injected = false;

  public Hilt_InventorySellingTabListFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    // When a host activity exists, super.onAttach(Context) also invokes onAttach(Activity) below,
    // so these two calls may repeat work that already ran; both are guarded against doing it
    // twice.
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with the message below when the existing wrapper belongs to another activity, so one
    // fragment instance cannot be reused across activities.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void injectFragment() {
    // The flag is set first, so a second attach skips injection and the fragment's fields keep
    // their first values.
    if (!injected) {
      injected = true;
      ((InventorySellingTabListFragmentComponent) generatedComponent()).injectTabListFragment(((InventorySellingTabListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment has no host context and the fix flag is not disabled;
    // in every other case the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, which wraps the default factory passed in, so the view
    // models registered by the HiltViewModelMap modules are created with their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The component returned here must implement InventorySellingTabListFragmentComponent for the
    // cast in injectFragment.
    return componentManager().generatedComponent();
  }
}
