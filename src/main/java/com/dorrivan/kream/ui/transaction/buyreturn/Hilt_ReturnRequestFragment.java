/*
 * Base fragment that hooks a ReturnRequestFragment into Hilt. An attach builds, once, a
 * ContextWrapper tied to this fragment, then injects the fragment a single time through the
 * component cast to ReturnRequestFragmentInjector. The component manager is made lazily under a
 * lock. The wrapped context is what getContext() and inflated views see, and the view-model
 * factory is replaced by Hilt's.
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

public abstract class Hilt_ReturnRequestFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built once by initializeContext and never reset; getContext() and the reattach check both read
   * it.
   */
  public ContextWrapper componentContext;

  /**
   * Decides in getContext() whether a missing base context yields null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile, so unlocked readers see a manager fully built inside the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run even though both onAttach overloads call inject().
   */
  public boolean injected = false;

  public Hilt_ReturnRequestFragment(
      kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    // Both onAttach overloads run this pair; repeats do nothing because initializeContext checks
    // for null and inject() checks the flag.
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initializeContext, so on a first attach it is null and the check passes.
    ContextWrapper wrappedContext = componentContext;
    // Holds on the first attach, or when dagger.hilt.android.internal.managers.FragmentComponentManager.d of the kept context is this activity. The
    // message names the case it guards against: a retained fragment attached to a new Context.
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
    // Views inflated through the cloned inflater receive a context wrapper tied to this fragment
    // rather than the inflater's plain context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: after detach super.getContext() is null, so with the flag false this returns
      // null; with the flag true, it returns the stored wrapper.
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // Only the first call creates the wrapper and reads the flag; both keep their first values
    // afterwards.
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
    // Double-checked locking: the outer test avoids the lock once a manager exists, and the inner
    // one prevents two managers when first callers race.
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
   * Overridable hook for creating the manager that componentManager() keeps.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a nested inject() during injection finds the flag true and
      // returns.
      injected = true;
      ((ReturnRequestFragmentInjector) generatedComponent()).inject((ReturnRequestFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models named in the HiltViewModelMap key set and falls back to
    // the default factory for all others.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
