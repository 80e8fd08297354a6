/*
 * Connects a view-binding fragment to Hilt. Both onAttach overloads wrap the host context in a
 * component-aware wrapper and inject the fragment's members once, through the fragment entry
 * point. A lazily created, lock-guarded component manager supplies the component used by inject(),
 * generatedComponent() and the view model factory. getContext() and onGetLayoutInflater() expose
 * the wrapped context so that lookups reach the fragment's component.
 */
package com.dorrivan.kream.ui.exhibition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ExhibitionFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once, on the first attach or getContext() call, and never cleared here. This is why
   * onAttach(Activity) rejects a different activity.
   */
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  @SuppressWarnings({"deprecation","MissingSuperCall"})
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is re-attached to an activity other than the one the cached wrapper
    // was built on, since its wrapper and injected members would still refer to the earlier
    // activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public Hilt_ExhibitionFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When Hilt's getContext fix is disabled, this flag is true and getContext() keeps returning
      // the wrapper after the base context has gone null.
      contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips locking once the manager exists; the check under the lock keeps
    // concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag is set before the entry point is called, so further attaches or nested calls do not
    // inject again.
    if (!injected) {
      injected = true;
      ((ExhibitionFragment_GeneratedInjector) generatedComponent()).injectExhibitionFragment((ExhibitionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when the base context is null and the fix-disabled flag is false;
    // otherwise the cached wrapper is built if needed and returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to Hilt's fragment factory, which builds Hilt-bound view models and otherwise
    // falls back to the default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper of its own context, so views inflated for this fragment
    // resolve through the fragment's component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
