/*
 * Base class that DeferredBidDetailFragment extends to get Hilt injection on top of BaseFragment's
 * view binding. On attach it wraps the host context once, then injects the fragment once through
 * the DeferredBidDetailFragmentInjector entry point. The injection is reached through a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater hand out context wrappers
 * tied to this fragment. The default ViewModel factory is replaced so Hilt-registered view models
 * are built from their bindings.
 */
package com.dorrivan.kream.ui.transaction.deferred;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DeferredBidDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; it stays null until the first attach or getContext call
   * creates it, and it is then reused.
   */
  public ContextWrapper componentContext;

  /**
   * Read once from the host context when the wrapper is made. When true, getContext does not
   * return null just because the fragment is detached.
   */
  public boolean contextCheckDisabled;

  /**
   * volatile so a manager written inside the lock is visible to threads that read it without
   * taking the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so a second attach callback, or an inject that throws, does not lead
   * to a repeat injection.
   */
  public boolean injected = false;

  public Hilt_DeferredBidDetailFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    // super runs first so super.getContext() is available when the wrapper is created; the wrapper
    // is created before injection.
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a second attach, the existing wrapper must point to this same activity. For example, a
    // fragment still wrapping activity A that attaches to activity B throws IllegalStateException
    // with this message.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Detached fragment: return null like a plain fragment unless the context check is disabled.
    // Otherwise the call creates the wrapper if needed and returns it.
    if (super.getContext() == null && !contextCheckDisabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper tied to this fragment, so views inflated with it see a
    // context that leads back to this fragment.
    return local.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(local, this));
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is computed from the same base context as the wrapper, and only on the first
      // call.
      contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check is the fast path, and the second check under
    // componentManagerLock ensures only one manager is created even if two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The component is cast to the entry point installed in the fragment component, and this
      // object is cast to DeferredBidDetailFragment. Any other concrete subclass would fail that
      // second cast.
      injected = true;
      ((DeferredBidDetailFragmentInjector) generatedComponent()).inject(((DeferredBidDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory. Hilt builds view models found in its key set, such as
    // DeferredBidDetailViewModel, and other types fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
