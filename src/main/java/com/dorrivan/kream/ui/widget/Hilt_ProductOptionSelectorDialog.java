/*
 * Base class for ProductOptionSelectorDialog that brings Hilt into a bottom-sheet dialog fragment.
 * On attach, initContext() wraps the host context once. inject() then casts the fragment component
 * to ProductOptionSelectorDialogInjector and passes it this dialog cast to
 * ProductOptionSelectorDialog. The component is supplied by a FragmentComponentManager that is
 * created lazily under a lock. getContext(), the layout inflater and the default view-model
 * factory each return wrapped versions bound to this fragment.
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

public abstract class Hilt_ProductOptionSelectorDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * This flag is set only inside initContext(), so whenever it is true a wrapper exists.
   * getContext() then keeps returning that wrapper even once the host context is null.
   */
  public boolean contextInitialized;

  /**
   * The field is volatile and gets a second null check under componentManagerLock, so at most one
   * manager is created for each fragment.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ProductOptionSelectorDialog(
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
    // A wrapper kept from an earlier attach must come from this same activity. Attaching the
    // instance to a different activity fails with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // The wrapper is made only once. Later calls keep the first wrapper even if the host context
      // has changed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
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
    // The superclass factory is passed in as the delegate of the fragment factory from
    // DefaultViewModelFactories.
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
      // The flag is set before injecting, so calls from either onAttach overload after the first
      // do nothing. The instance must be a ProductOptionSelectorDialog, or the cast throws.
      injected = true;
      ((ProductOptionSelectorDialogInjector) generatedComponent()).injectProductOptionSelectorDialog((ProductOptionSelectorDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layouts inflated by this dialog get a context that wraps the original inflater's context
    // together with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
