/*
 * Abstract base, over BaseBottomSheetDialogFragment, that injects PullDownSelectorDialog and gives
 * it a Hilt-aware context; injectIfNecessary casts this to PullDownSelectorDialog, so only that
 * type may extend it. On attach it wraps the host context once. It then injects once through
 * PullDownSelectorDialogInjector, which it gets from a component manager built lazily under
 * componentLock. getContext and onGetLayoutInflater return wrapped contexts, and
 * getDefaultViewModelProviderFactory passes view-model creation through Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.cs.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PullDownSelectorDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * componentManager() reads this without locking; volatile makes a non-null read observe a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  // Guards creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Recorded from FragmentGetContextFix when the wrapper is first built; when true, getContext
   * returns the wrapper even after the host context turns null.
   */
  public boolean contextFromHost;

  /**
   * Raised before the inject call, so when both onAttach overloads run, or the dialog is attached
   * again, injection happens only once.
   */
  public boolean injected = false;

  public Hilt_PullDownSelectorDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Follows super.onAttach, so super.getContext() already holds the host context that gets
    // wrapped.
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Fails when a wrapper already exists and FragmentComponentManager.d of it is not this activity; the wrapper is never
   * rebuilt, so a re-attach elsewhere would keep the old one.
   */
  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextFromHost = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the host context null and the flag false, this returns null as a plain detached
    // fragment would, not the wrapper kept from before.
    if (super.getContext() == null && !contextFromHost) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag goes up before injecting, so a thrown exception from inject is not retried on a
      // later attach.
      injected = true;
      ((PullDownSelectorDialogInjector) generatedComponent()).inject((PullDownSelectorDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked check skips synchronization once the manager exists; the locked recheck stops
    // two concurrent callers from building two managers.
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
   * Cloned so inflation uses the context from FragmentComponentManager.c while the parent inflater stays unchanged.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
