/*
 * Injects SalesInfoFragment through its fragment component and gives the fragment a context and
 * layout inflater wrapped by FragmentComponentManager. On attach, ensureContext builds the wrapped
 * context, then injectIfNeeded casts the component from componentManager() to
 * SalesInfoFragmentEntryPoint and injects this instance. The componentContext and injected fields
 * make each step run at most once, even when both onAttach overloads run for the same attach.
 * getContext and onGetLayoutInflater hand out the wrapped context, and view model creation goes
 * through Hilt's fragment factory.
 */
package com.dorrivan.kream.ui.product.salesinfo;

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

/**
 * Hilt base class that injects {@link SalesInfoFragment}.
 */
public abstract class Hilt_SalesInfoFragment extends BaseComposeFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built in ensureContext and never reset, so after detach it still holds the wrapper of the last
   * host.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in componentManager() sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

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
    // Rejects reattaching to a different activity: once componentContext exists, the activity
    // found behind it must be the one passed in.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set together with componentContext, so when this is true the wrapper already exists; a
      // true result lets getContext keep returning the wrapper after the host context is gone.
      contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads from each creating a manager.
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
      // The flag is set before the injection call, so a repeated or nested call does not inject a
      // second time.
      injected = true;
      ((SalesInfoFragmentEntryPoint) generatedComponent()).injectFragment(UnsafeCasts.<SalesInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach contextRetrieved is still false, so with no host context this
    // returns null instead of building a wrapper from a null context.
    if (super.getContext() == null && !contextRetrieved) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory so view models requested from this
    // fragment can come from the component.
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
    // Clones the inflater over a component-aware wrapper so views inflated through it see the
    // fragment component instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
