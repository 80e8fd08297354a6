/*
 * Base class for SendToCustomerIssueDialog that hooks Hilt into a bottom-sheet dialog fragment.
 * Attaching runs initContext(), which wraps the host context a single time. It then runs inject(),
 * which casts the fragment component to SendToCustomerIssueDialogInjector and hands it this
 * dialog. That component comes from a FragmentComponentManager created on first use under
 * componentManagerLock. The context returned by getContext(), the layout inflater and the default
 * view-model factory are all wrapped around this fragment.
 */
package com.dorrivan.kream.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SendToCustomerIssueDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is created once by initContext() and returned by getContext() from then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * This flag is written only in initContext(), so when it is true the wrapper is already set. It
   * lets getContext() return that wrapper after the host context has become null.
   */
  public boolean contextInitialized;

  /**
   * The field is volatile and re-checked inside the lock, so concurrent first calls still build
   * only one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SendToCustomerIssueDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach because no wrapper exists yet. A later attach to a
    // different activity fails with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is false, so this returns
    // null instead of creating a wrapper.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload does not inject again.
      // The instance must be a SendToCustomerIssueDialog, or the cast throws.
      injected = true;
      ((SendToCustomerIssueDialogInjector) generatedComponent()).injectSendToCustomerIssueDialog((SendToCustomerIssueDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this dialog get a context that wraps the inflater's context together with
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
