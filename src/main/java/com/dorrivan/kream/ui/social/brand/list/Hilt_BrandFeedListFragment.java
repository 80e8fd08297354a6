/*
 * Adds Hilt injection to a view-binding BaseFragment. Either onAttach overload first creates a
 * context wrapper tied to the fragment and then injects members through
 * BrandFeedListFragmentComponent, exactly once per instance. The component comes from a
 * FragmentComponentManager that is built lazily under a lock. getContext and onGetLayoutInflater
 * hand out wrapped contexts so lookups and inflated views see the fragment's component. The
 * default view-model factory is replaced by Hilt's, so view models in its map, such as
 * BrandFeedListViewModel, can be created.
 */
package com.dorrivan.kream.ui.social.brand.list;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BrandFeedListFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach from the host context and kept afterwards. A non-null value also tells
   * onAttach(Activity) that an earlier attach happened.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper's creation. When it is false, getContext reports null while the
   * fragment has no host.
   */
  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before the injection call, so a second attach skips injection. If injection throws,
   * later attaches will not retry it.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    final ContextWrapper wrappedActivity = contextWrapper;
    // On first attach the wrapper is still null, so the check passes. On later attaches, the
    // activity behind the stored wrapper must be the same object as the new one.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Passes the binding inflater, which takes a LayoutInflater, a parent ViewGroup and an attach
   * flag, unchanged to BaseFragment.
   */
  public Hilt_BrandFeedListFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater );
  }

  private void ensureContextWrapper() {
    // Builds the wrapper only once. Later calls keep the first wrapper even if super.getContext
    // changes, which is why onAttach(Activity) checks the activity first.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Members are injected only once per instance.
  public void inject() {
    // Checking the flag makes the second onAttach overload, or a repeated attach, a no-op for
    // injection.
    if (!injected) {
      injected = true;
      ((BrandFeedListFragmentComponent) generatedComponent()).injectBrandFeedListFragment((BrandFeedListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext is null, and unless the fix is disabled this returns null
    // rather than the stale wrapper. With the fix disabled, the old wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands Hilt's fragment factory the framework default as a delegate, so Hilt can build view
    // models from its map.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory((this), super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so that views inflated from it can reach the fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
