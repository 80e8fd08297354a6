/*
 * Base class for SharePortfolioFragment that hooks it into a Hilt fragment component. Attaching
 * wraps the host context once, then injects the fragment through SharePortfolioFragmentInjector,
 * and the injected flag stops later attaches from injecting again. The component manager is
 * created lazily on first use and serves generatedComponent and inject; getContext and
 * onGetLayoutInflater return contexts wrapped with this fragment.
 */
package com.dorrivan.kream.ui.portfolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SharePortfolioFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

  /**
   * volatile so the unsynchronized first check in componentManager sees a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean disableGetContext;

  /**
   * Set on first inject and never reset, so injection runs once per fragment instance.
   */
  public boolean injected = false;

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
    ContextWrapper wrapper = componentContext;
    // On a repeated attach the new activity must match the one behind the existing wrapper, or
    // checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public Hilt_SharePortfolioFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflater) {
    super(inflater);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper and the get-context flag are captured on the first call only and then kept for
      // the fragment's life.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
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

  public void inject() {
    if (!injected) {
      // Setting the flag first means a nested inject during injection returns at once.
      injected = true;
      ((SharePortfolioFragmentInjector) generatedComponent()).injectSharePortfolioFragment((SharePortfolioFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  // No context before attach unless the get-context fix is disabled
  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null, so this returns null when the flag is
    // false and the earlier wrapper when it is true.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates view models registered through HiltViewModelMap and defers any other
    // class to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated with the clone see a wrapper tied to this fragment and can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
