/*
 * Base class that connects the image viewer fragment to Hilt. On attach it builds a context
 * wrapper once, then injects the concrete ImageViewerFragment through the
 * ImageViewerFragmentInjector entry point of the fragment component. A lazily created component
 * manager backs generatedComponent. Layout inflation and the default ViewModel factory are
 * replaced with Hilt-aware versions.
 */
package com.dorrivan.kream.ui.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ImageViewerFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableContextWrapping;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call; the second onAttach overload then finds it true and skips
   * injection.
   */
  public boolean injected = false;

  public Hilt_ImageViewerFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
    super(inflate);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Guarded by the null check, so the wrapper and the flag are recorded once, from the context
      // present at the first call.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextWrapping = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no host context, unless the flag disabled this, in which
    // case the earlier wrapper is returned.
    if (super.getContext() == null && !disableContextWrapping) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to a different Activity with IllegalStateException, because the
    // existing wrapper belongs to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ImageViewerFragmentInjector) generatedComponent()).inject(UnsafeCasts.<ImageViewerFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a wrapped context tied to this fragment's component instead of the bare
    // inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt ViewModels come from the Hilt factory, and other ViewModels fall back to the superclass
    // factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
