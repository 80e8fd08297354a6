/*
 * Base fragment that connects InventorySellingListFragment to Hilt. On attach it builds a context
 * wrapper tied to this fragment, then injects the fragment once through the lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts instead
 * of the host's own, and ViewModel creation goes through Hilt's fragment factory. contextWrapper,
 * contextDisabled, injected and componentManager are the state these callbacks share. Before the
 * first attach, getContext returns null.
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

public abstract class Hilt_InventorySellingListFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Created once, from the host context on first attach, and never reset, so the same wrapper is
   * reused for the fragment's lifetime, including after detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when Hilt's FragmentGetContextFix flag is disabled for the host context; getContext then
   * keeps returning the wrapper even after the host context is gone.
   */
  public boolean contextDisabled;

  public boolean injected = false;

  public Hilt_InventorySellingListFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    // In androidx Fragment, super.onAttach(Context) forwards to onAttach(Activity) when there is a
    // host activity, so both overrides can run for one attach; ensureContext and the injected flag
    // make the second pass do nothing.
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with the message below if a wrapper already exists for a different activity, as when
    // the same fragment instance is attached to a new activity.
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
    // Injection happens at most once per instance, because the flag is set before the call.
    if (!injected) {
      injected = true;
      ((InventorySellingListFragmentComponent) generatedComponent()).injectListFragment(((InventorySellingListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and contextDisabled is still
    // false, so null is returned. After a detach with the flag disabled, the old wrapper is
    // returned instead.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so the view models registered by the
    // HiltViewModelMap modules get their injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated with a clone bound to the context from dagger.hilt.android.internal.managers.FragmentComponentManager.c, not the plain inflater's
    // context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // injectFragment casts this result to InventorySellingListFragmentComponent.
    return componentManager().generatedComponent();
  }
}
