/*
 * Base class that ties a view-binding fragment to Hilt's fragment component. On attach it wraps
 * the host context once, then injects the subclass's fields once through
 * FollowingFragmentInjector. The component comes from a component manager that is created lazily
 * under a lock. getContext hands out the same wrapper, and the layout inflater is cloned around
 * it; the default ViewModel factory is wrapped by Hilt's. Views and ViewModels therefore resolve
 * dependencies from this fragment's component. The wrapper, manager and injected fields are kept
 * for the fragment's lifetime, which is why a second attach must be to the same activity.
 */
package com.dorrivan.kream.ui.social.following;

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

public abstract class Hilt_FollowingFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Set on first need and never replaced, so every later getContext returns this same wrapper
   * around the first attach's context.
   */
  public ContextWrapper componentContext;

  /**
   * Holds whether FragmentGetContextFix reports the fix as disabled; getContext uses it to keep
   * returning the wrapper after detach instead of null.
   */
  public boolean hasComponentContext;

  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built manager; this is
   * what lets componentManager() check it without the lock first.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach overloads can run for one attach, so these two steps must be repeatable; after
    // the first time, both return without doing anything.
    ensureComponentContext();
    injectOnce();
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the first attach fills componentContext. On a later attach, the condition holds only
    // when dagger.hilt.android.internal.managers.FragmentComponentManager.d of the cached wrapper is this same activity, because the wrapper and the
    // injected fields are kept from the first attach.
    ContextWrapper contextWrapper = this.componentContext;
    // Throws IllegalStateException with this message when the check fails; on the first attach
    // componentContext is still null, so the check passes.
    Preconditions.checkState((contextWrapper == null || 
        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      // Uses super.getContext(), the base fragment's own context, not the overridden getContext(),
      // which calls back into this method and returns the wrapper.
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, when the wrapper is created; later attaches don't re-evaluate the flag.
      this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  /**
   * Not final, unlike componentManager(), so a subclass can supply its own manager;
   * componentManager() calls it at most once per fragment.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  // Injects the fragment's dependencies only on the first attach.
  public void injectOnce() {
    // The component can be cast to FollowingFragmentInjector because that interface is installed
    // in FragmentComponent; the explicit FollowingFragment cast throws ClassCastException if this
    // instance is not a FollowingFragment.
    if (!this.injected) {
      // Set before the injection call, so if injection throws it is not retried on a later attach.
      this.injected = true;
      ((FollowingFragmentInjector)generatedComponent()).injectFollowingFragment((FollowingFragment)dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * inflate is the view-binding inflation function (inflater, parent, attach-to-parent flag)
   * passed unchanged to BaseFragment.
   */
  public Hilt_FollowingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
    super(inflate);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater around a context wrapper bound to this fragment, so views inflated
    // through it can reach this fragment's component; the base inflater itself is left as it was.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // with it true the cached wrapper is returned. Before the first attach the flag is still
    // false, so this returns null.
    if (super.getContext() == null && !this.hasComponentContext)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the ViewModels named in its key set and hands any other ViewModel
    // class to the base default factory passed here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
