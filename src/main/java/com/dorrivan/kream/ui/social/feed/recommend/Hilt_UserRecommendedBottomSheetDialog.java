/*
 * Gives UserRecommendedBottomSheetDialog field injection from a Hilt fragment component, while
 * passing its view binding inflater through to BaseBottomSheetDialogFragment. On attach it wraps
 * the host context once and then injects once, through a component manager that is created lazily.
 * getContext and the layout inflater return contexts wrapped the same way, so lookups made through
 * them reach the component. The injected flag and the null check on componentContext make repeated
 * attach calls harmless, while reattaching to a different activity is rejected.
 */
package com.dorrivan.kream.ui.social.feed.recommend;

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

public abstract class Hilt_UserRecommendedBottomSheetDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Built on first use under componentManagerLock with double-checked locking. volatile makes the
   * published reference visible to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call so that inject runs at most once, even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  /**
   * Hands the binding inflater function (inflater, parent, attach flag) unchanged to the base
   * class.
   */
  public Hilt_UserRecommendedBottomSheetDialog(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initContextWrapper() {
    if (componentContext == null) {
      // Wraps the context only once, and later calls keep the first wrapper; the activity check in
      // onAttach(Activity) relies on this.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped context. getContext uses it to decide what a detached fragment
      // returns.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once per fragment, since the second null check sits inside the lock.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // For example, if the fragment is attached to activity A and then to activity B without being
    // recreated, the stored wrapper still resolves to A, so checkState throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // When super.getContext() is null, this returns null unless the fix is disabled. In that case
    // execution falls through to initContextWrapper and the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's fragment factory, so view models requested from this
    // fragment can come from the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, then injection runs. The cast below assumes this object is a
      // UserRecommendedBottomSheetDialog, the only type the entry point method accepts.
      injected = true;
      ((UserRecommendedBottomSheetDialog_GeneratedInjector) generatedComponent()).injectUserRecommendedBottomSheetDialog(UnsafeCasts.<UserRecommendedBottomSheetDialog>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment get
    // that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
