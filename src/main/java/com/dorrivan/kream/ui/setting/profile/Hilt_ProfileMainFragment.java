/*
 * Adds Hilt injection to ProfileMainFragment, whose binding inflater is passed through to
 * BaseFragment. On the first attach, injectIfNeeded wraps the host context with
 * FragmentComponentManager.createContextWrapper, stores the wrapper in componentContext and
 * injects through the component from a lazily built FragmentComponentManager. After that,
 * getContext hands out the wrapper, and onGetLayoutInflater wraps its inflater the same way, so
 * the fragment and the views it inflates share the fragment-scoped context.
 */
package com.dorrivan.kream.ui.setting.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_ProfileMainFragment<T extends androidx.viewbinding.ViewBinding> extends BaseFragment<T> implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Set once by injectIfNeeded and never cleared in this class; a non-null value marks the
   * fragment as already injected.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_ProfileMainFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super android.view.ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public Context getContext() {
    // This is null while the fragment is not attached.
    if (super.getContext() == null) {
      return null;
    }
    // Once the fragment is attached, callers get the wrapper instead of the bare host context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultProviderFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (defaultProviderFactory != null) {
      return defaultProviderFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field lets later calls skip the lock, and the inner
    // check stops two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    // The base attach first, then the check that the fragment stays with one activity
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A first attach always passes; a repeat passes only if FragmentComponentManager.b of the existing wrapper returns
    // this same activity.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads call injectIfNeeded. Once componentContext is set, the guard makes
    // any later call a no-op, so injection happens at most once per instance.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // This must be super.getContext(): this class's getContext would return componentContext,
      // which is still null inside this branch. The wrapper is stored before injecting, and that
      // stored value is what later calls test.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((ProfileMainFragmentInjector) generatedComponent()).injectProfileMainFragment((ProfileMainFragment) this);
    }
  }
}
