package com.dorrivan.kream.ui.cs.post;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import fq.d_2;
import fq.f_2;

import j.k0_2;

import xp.g_2;

import sp.a_2;

/**
 * Base class the bottom sheet dialog extends; it sets up the wrapped context and runs member
 * injection once on attach.
 */
public abstract class Hilt_CustomerIssueTypeDialog<T extends b_2> extends BaseBottomSheetDialogFragment<T> implements d_2 {
  /**
   * Volatile, so a thread that reads it outside the lock in o() sees a fully built manager.
   */
  public volatile g_2 componentManager;

  // Guards creation of the component manager
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextFromHost;

  /**
   * Set before injection runs, so injection happens at most once per instance and is not retried
   * if it throws.
   */
  public boolean injected = false;

  public Hilt_CustomerIssueTypeDialog(
      n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBindingFactory) {
    super(viewBindingFactory);
  }

  @Override
  @j.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Fails when a wrapper already exists and g_2.d of it is not this activity; the wrapper is never
   * rebuilt, so a re-attach elsewhere would keep the old one.
   */
  @Override
  @j.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    f_2.d(
        wrapperContext == null || g_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Runs only while no wrapper exists; later attaches reuse the first wrapper and contextFromHost
   * value.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), /*fragment=*/ this);
      contextFromHost = a_2.a(super.getContext());
    }
  }

  /**
   * Null only while detached with contextFromHost false; otherwise returns the wrapper, which is
   * kept after detach.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFromHost) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Wraps the default factory so Hilt-bound view models go through Hilt.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CustomerIssueTypeDialogInjector) i()).inject((CustomerIssueTypeDialog) fq.i_2.a(this));
    }
  }

  @Override
  public final Object i() {
    return o().i();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  /**
   * Double-checked locking makes createComponentManager run at most once, even with concurrent
   * callers.
   */
  @Override
  public final g_2 o() {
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
   * Cloned so inflation uses the context from g_2.c while the parent inflater stays unchanged.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
