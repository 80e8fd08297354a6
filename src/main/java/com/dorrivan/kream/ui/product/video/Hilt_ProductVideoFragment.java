/*
 * Injects ProductVideoFragment through its fragment component and supplies it with a
 * component-aware context and layout inflater. On attach, ensureContext builds the wrapped context
 * once, then injectIfNeeded casts the component from componentManager() to
 * ProductVideoFragmentEntryPoint and injects this instance. The componentContext and injected
 * fields keep both steps single even when both onAttach overloads run. The view binding inflater
 * passes unchanged to BaseFragment, and view model creation goes through Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.product.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base class that injects {@link ProductVideoFragment}.
 */
public abstract class Hilt_ProductVideoFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {

  /**
   * Created once by ensureContext and kept after detach, so a later getContext may still return
   * it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile because componentManager() reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProductVideoFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    // The three-argument binding inflater (inflater, parent, attach flag) is handed to
    // BaseFragment unchanged.
    super(bindingInflater);
  }

  /**
   * Assigned only inside ensureContext, alongside componentContext, so a true value implies the
   * wrapper exists.
   */
  public boolean contextRetrieved;

  /**
   * Called when the Fragment is attached to a {@link android.content.Context} object.
   */
  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, the activity found behind it must be the activity now attaching;
    // otherwise checkState throws with the message below.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When this check returns true, getContext keeps returning componentContext even after the
      // host context turns null.
      contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first callers take the lock, and the inner null check stops
    // a second manager from being created.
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
   * Creates the component manager. This method can be overridden
   * to return a different component manager if necessary.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so repeated onAttach calls inject the fragment only once.
      injected = true;
      ((ProductVideoFragmentEntryPoint) generatedComponent()).injectFragment(UnsafeCasts.<ProductVideoFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and contextRetrieved false, as before the first attach, this returns
    // null rather than wrapping a null context.
    if (super.getContext() == null && !contextRetrieved) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory so view models for this fragment can
    // be created from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component used to inject dependencies into this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the cloned inflater gives views the component-aware wrapper as their
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
