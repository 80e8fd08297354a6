/*
 * Adds Hilt injection to the view-binding bottom sheet base for the product filter dialog. The
 * first attach builds a host context wrapper and injects the ProductFilterBottomSheetDialog
 * subclass once, through the fragment component held by a FragmentComponentManager that is created
 * on first use. getContext, the layout inflater and the default ViewModel factory all go through
 * that component, so bindings reach the dialog's views and ViewModels. Neither the wrapper nor the
 * injected flag is ever reset, so a dialog instance belongs to a single activity.
 */
package com.dorrivan.kream.ui.shop.filter;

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

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ProductFilterBottomSheetDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T>
    implements GeneratedComponentManagerHolder {

  /**
   * Null until first needed, then kept; the activity-attach check reads it to detect a second,
   * different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Set alongside the wrapper from FragmentGetContextFix; if true, getContext still returns the
   * wrapper once the host context is null.
   */
  public boolean disableGetContext;

  /**
   * volatile so the unlocked first read in componentManager sees a completely built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ProductFilterBottomSheetDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking after creation, and the second one, under the lock, makes
    // sure only one manager is ever assigned.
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
   * Creates the component manager. This method can be overridden if a subclass needs to use a
   * custom component manager implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily wraps the host context so that bindings resolve against this dialog.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** This should be called from onAttach. */
  public void injectDialog() {
    // Guards against injecting twice, since each onAttach overload calls this method.
    if (!injected) {
      injected = true;
      ((ProductFilterBottomSheetDialogComponent) generatedComponent())
          .injectProductFilterBottomSheetDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectDialog();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when the existing wrapper belongs to another activity, for example a dialog kept
    // across an activity re-creation and attached again to the new one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectDialog();
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host context, unless disableGetContext is set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels registered with Hilt come from the component, and any other ViewModel falls back
    // to the wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context tied to this dialog, so views inflated through it can
    // reach the dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
