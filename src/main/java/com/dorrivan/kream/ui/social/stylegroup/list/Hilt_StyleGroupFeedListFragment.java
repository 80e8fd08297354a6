/*
 * Adds dependency injection to a view-binding fragment built on BaseFragment. On attach it wraps
 * the host context through FragmentComponentManager and then injects the fragment once through
 * StyleGroupFeedListFragmentComponent. The lazily created component manager serves
 * generatedComponent, the context returned by getContext, and the layout inflater, which is cloned
 * onto a wrapped context. ViewModels default to Hilt's fragment factory laid over the base
 * factory. The injected flag makes injection happen once, so either onAttach overload, or both,
 * may run.
 */
package com.dorrivan.kream.ui.social.stylegroup.list;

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
import dagger.hilt.internal.Preconditions;

import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_StyleGroupFeedListFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Wrapped host context, set together with disableGetContext by ensureComponentContext and
   * returned by getContext; null until that method first runs.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Volatile so the unlocked first check in o() sees a fully assigned manager written by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * When true, getContext skips its early null return for a fragment whose base context is null
   * and still builds and returns the wrapper.
   */
  public boolean disableGetContext;

  /**
   * Called by o() only while no manager exists yet, under componentManagerLock.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Both fields come from the base context current at the first call; once the wrapper is set,
   * later calls change nothing, even after a re-attach.
   */
  private void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public Hilt_StyleGroupFeedListFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
    super(inflate);
  }

  /**
   * Returns the component held by the shared manager; the cast in inject() relies on that object
   * implementing StyleGroupFeedListFragmentComponent.
   */
  public final Object i() {
    return o().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager o() {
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
   * Injects this fragment once through the generated component.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a second onAttach or a nested call skips
      // injection.
      injected = true;
      ((StyleGroupFeedListFragmentComponent) i()).injectFragment(
          dagger.hilt.internal.UnsafeCasts.<StyleGroupFeedListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Keeps Fragment's behaviour of reporting no context while the base context is null, unless
    // the fix flag disabled it.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  @Override @androidx.annotation.CallSuper @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContextWrapper;
    // The wrapper remembers the first activity, so attaching this instance to a different activity
    // later fails here instead of injecting against the old component.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper)
        == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    ensureComponentContext();
    // The injected guard prevents a second injection when both onAttach overloads are called.
    inject();
  }

  @Override @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same order as the Activity overload: the wrapper is built before injection, but no check
    // against an earlier context is made.
    ensureComponentContext();
    inject();
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested through this fragment are looked up in Hilt's map of injectable
    // ViewModels, falling back to the base factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent inflater onto the context from FragmentComponentManager.c, so views inflated for this fragment
    // do not use the parent inflater's own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Read and set only by inject(); each new instance starts with it false.
   */
  public boolean injected = false;

  /** The component and its manager under Hilt's names (GeneratedComponentManagerHolder): i() and o(). */
  @Override
  public final Object generatedComponent() {
    return i();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return o();
  }
}
