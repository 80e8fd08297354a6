/*
 * Base class that wires SearchSelectionFragment into Hilt. On either onAttach overload it wraps
 * the host context in a Hilt context wrapper, then injects fields once through
 * SearchSelectionFragmentInjector. That injector is cast from the component that a lazily created
 * FragmentComponentManager builds. Afterwards getContext, the layout inflater and the default
 * ViewModel factory all route through the wrapper or Hilt.
 */
package com.dorrivan.kream.ui.search.selection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSelectionFragment<T extends ViewBinding> extends com.dorrivan.kream.ui.base.BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set only by initContext and never cleared, so a later attach reuses the first wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * True when FragmentGetContextFix is disabled; getContext then keeps returning the wrapper even
   * after the superclass context is gone.
   */
  public boolean hasHiltContext;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so the two onAttach overloads both running cannot inject twice.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeat attach is accepted only if it is to the same activity behind the existing wrapper;
    // otherwise checkState throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  public Hilt_SearchSelectionFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> binding) {
    super(binding);
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  /**
   * Creates the component manager. This method can be overridden to change the behavior of
   * {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call during injection skips
      // instead of injecting again.
      injected = true;
      ((SearchSelectionFragmentInjector) generatedComponent()).inject((SearchSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached, returns null unless the fix is disabled; otherwise it lazily creates and
    // returns the wrapper.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets view models in Hilt's map be built by Hilt, falling back to the superclass factory for
    // the others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the Hilt-wrapped context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
