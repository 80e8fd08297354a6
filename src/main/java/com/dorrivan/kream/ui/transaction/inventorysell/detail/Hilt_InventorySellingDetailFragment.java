/*
 * Base for InventorySellingDetailFragment that performs Hilt field injection on attach and routes
 * its context, inflater and default view model factory through Hilt. Attaching wraps the host
 * context in a component context the first time, then injects once, guarded by a flag. getContext
 * and onGetLayoutInflater hand out the wrapped context so lookups resolve against this fragment's
 * component. componentManager builds the manager lazily with double-checked locking.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_InventorySellingDetailFragment<T extends ViewBinding>
    extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Flipped to true before inject runs, so both onAttach overloads and any later attach inject
   * only once per instance.
   */
  public boolean injected = false;

  public Hilt_InventorySellingDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
    super(inflater);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The stored wrapper belongs to the first attach. If the new activity differs, the fragment
    // was retained, and the state check throws instead of keeping a wrapper for the old activity.
    ContextWrapper wrapper = componentContext;
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  // Hands out the wrapped component context instead of the host's.
  @Override
  public Context getContext() {
    // A detached fragment has a null super context. In that case this returns null unless the fix
    // is disabled, in which case the old wrapper comes back.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper and the flag are set together once and are not refreshed on later calls.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes default view model creation through Hilt, keeping the BaseFragment factory as the
    // fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates through a cloned inflater with a wrapped context, so inflated views can reach the
    // fragment component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the lazily created manager, which builds the fragment component on first
    // request.
    return componentManager().generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile check avoids locking once the manager is set. The check repeated inside the
    // lock keeps concurrent first calls from creating two managers.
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
      ((InventorySellingDetailFragmentComponent) this.generatedComponent()).inject((InventorySellingDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
