/*
 * Base fragment that wires a ReturnInfoFragment into Hilt. On attach it wraps the host context in
 * a ContextWrapper tied to this fragment, then injects the fragment once through the component
 * that inject() casts to ReturnInfoFragmentInjector. The component manager behind that component
 * is created lazily under a lock. getContext() and the layout inflater hand out the wrapped
 * context, and the default view-model factory is replaced by Hilt's. The wrapper exists only after
 * an onAttach has run initializeContext.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReturnInfoFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set once by initializeContext and never cleared; onAttach(Activity) compares later attaches
   * against it.
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext() to decide whether a missing base context yields null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile, so a manager written inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that the fragment is injected once, even though both onAttach overloads
   * call it.
   */
  public boolean injected = false;

  public Hilt_ReturnInfoFragment(
      kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads run this same pair; the null check in initializeContext and the
    // injected flag make a second run do nothing.
    initializeContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeContext runs, so the check sees the wrapper left by any earlier
    // attach.
    ContextWrapper wrappedContext = componentContext;
    // Passes only on the first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.d of the stored context is this very
    // activity. The stored context is never replaced, so reattaching to another activity would
    // keep the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapper tied to this fragment
    // instead of the plain inflater context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null, so with the fix enabled this returns null;
    // with the fix disabled, the call goes on to return the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both, even if
    // the base context has changed.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked: the unlocked test skips the lock once a manager exists, and the second test
    // inside the lock stops two racing first callers from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook that supplies the manager componentManager() stores.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant inject() during injection does nothing.
      injected = true;
      ((ReturnInfoFragmentInjector) generatedComponent()).inject((ReturnInfoFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models whose names are in the HiltViewModelMap key set and passes
    // every other request to the default factory it wraps.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
