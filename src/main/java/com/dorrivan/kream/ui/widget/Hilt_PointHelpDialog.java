/*
 * Base class for PointHelpDialog that adds Hilt injection to a bottom-sheet dialog fragment. When
 * the fragment attaches, initContext() wraps the host context once. Then inject() casts the
 * fragment component to PointHelpDialogInjector and passes it this dialog. The component comes
 * from a FragmentComponentManager that is built lazily under a lock. getContext(), the layout
 * inflater and the default view-model factory all hand out wrapped versions tied to this fragment,
 * so code that asks for them reaches its component.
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

public abstract class Hilt_PointHelpDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * This flag is written only inside initContext(), so whenever it is true a wrapper already
   * exists. getContext() then keeps returning that wrapper even after the host context is gone.
   */
  public boolean contextInitialized;

  /**
   * The field is volatile and re-checked under componentManagerLock, so componentManager() creates
   * at most one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PointHelpDialog(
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
    // A wrapper kept from an earlier attach must belong to this same activity. Attaching the
    // instance to a different activity fails here with this message.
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
    // Example: after detach, super.getContext() is null. If the flag is false this returns null;
    // if it is true, it returns the kept wrapper.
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
      // The flag flips first, so later calls from either onAttach overload do nothing.
      injected = true;
      ((PointHelpDialogInjector) generatedComponent()).injectPointHelpDialog((PointHelpDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated by this dialog get a context that wraps the inflater's context together
    // with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
