/*
 * Gives the coupon sheet its Hilt setup: at attach, the host context is wrapped in a component
 * context and the subclass is injected. Both onAttach overloads run initContextWrapper and then
 * inject. inject takes the component from generatedComponent, which builds the component manager
 * lazily on first use. After attach, getContext, the layout inflater and the default view model
 * factory all answer through the wrapper or through Hilt.
 */
package com.dorrivan.kream.ui.product.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;

import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Bottom-sheet base that wraps the attach context and injects ProductDetailCouponBottomSheet once.
 */
public abstract class Hilt_ProductDetailCouponBottomSheet<T extends ViewBinding>
    extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager() sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean hasHiltRootContext;

  /**
   * Both onAttach overloads call inject, and the framework can run both for one attach, so this
   * flag limits injection to once per instance.
   */
  public boolean injected = false;

  public Hilt_ProductDetailCouponBottomSheet(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity fails here, since it would otherwise
    // keep the wrapper built around the first activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    // The wrapper is built only once; later attaches keep it.
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      hasHiltRootContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: only the first caller creates the manager, and every later caller
      // reads the stored one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the FragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs.
      injected = true;
      ((ProductDetailCouponBottomSheetInjector) this.generatedComponent())
          .injectProductDetailCouponBottomSheet(UnsafeCasts.<ProductDetailCouponBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment answers null, as the base Fragment does, unless the flag read at first
    // attach is set.
    if (super.getContext() == null && !hasHiltRootContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so that views inflated for this sheet see the Hilt
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
