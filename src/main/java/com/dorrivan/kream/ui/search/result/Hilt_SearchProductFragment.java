/*
 * Gives SearchProductFragment Hilt injection and a Hilt-wrapped context. The first attach wraps
 * the host context and stores a flag. Injection then casts the lazily built fragment component to
 * SearchProductFragmentComponent and injects the fragment once. getContext, the layout inflater
 * and the default ViewModel factory hand out wrapped objects.
 */
package com.dorrivan.kream.ui.search.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchProductFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach from the host context and null before that; no code here clears
   * it.
   */
  public ContextWrapper baseContextWrapper;

  public boolean contextFixEnabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection call, so later attach calls skip injecting.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    // Both onAttach overloads reach this call, and the injected flag makes any call after the
    // first a no-op.
    injectOnce();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // activity fails here instead of reusing the old wrapper.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    injectOnce();
  }

  private void injectIfNecessary() {
    if (baseContextWrapper == null) {
      baseContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the flag that getContext checks; like the wrapper, it is set only when the wrapper
      // is first built.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public void injectOnce() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException unless the fragment component implements
      // SearchProductFragmentComponent.
      SearchProductFragmentComponent injector = ((SearchProductFragmentComponent) generatedComponent());
      injector.injectSearchProductFragment(UnsafeCasts.<SearchProductFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and the stored flag is false; otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    injectIfNecessary();
    return baseContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the ViewModels in its key set and hands every other class to the
    // standard factory passed here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper bound to this fragment, so views inflated through it get a
    // context that knows the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
