/*
 * Base for AskInventoryFragment that performs Hilt field injection on attach and routes its
 * context, inflater and default view model factory through Hilt. The first attach wraps the host
 * context in a component context, and a flag then keeps injection to a single run. getContext and
 * onGetLayoutInflater return that wrapped context, so lookups reach this fragment's component. The
 * component manager is built lazily under double-checked locking.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask;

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

public abstract class Hilt_AskInventoryFragment<T extends ViewBinding> extends BaseFragment<T>
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set before inject is called, so whichever onAttach overload runs, and however often, injection
   * happens once per instance.
   */
  public boolean injected = false;

  public Hilt_AskInventoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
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
    // A kept wrapper whose activity differs from the new one means the fragment was retained
    // across activities, so the state check throws rather than reuse the old wrapper.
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
    // With no host context (detached), this returns null unless the fix flag is disabled. In that
    // case the old wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Runs only while no wrapper exists, so the wrapper and the fix flag are fixed by the first
    // call after attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply the view models this fragment asks for, falling back to the factory from
    // BaseFragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone whose context is wrapped, so inflated views can resolve
    // against the fragment component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Asks the lazily built manager for the fragment component; the first call creates the
    // component.
    return componentManager().generatedComponent();
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field avoids taking the lock after creation, and the
    // inner check prevents a second manager when threads race.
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
      ((AskInventoryFragmentComponent) this.generatedComponent()).inject((AskInventoryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
