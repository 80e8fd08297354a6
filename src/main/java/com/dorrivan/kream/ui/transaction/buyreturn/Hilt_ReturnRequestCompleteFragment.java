package com.dorrivan.kream.ui.transaction.buyreturn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import e7.b_2;

import j.k0_2;

import sp.a_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ReturnRequestCompleteFragment. It wraps its context, creates the component manager
 * lazily and injects members once per instance.
 */
public abstract class Hilt_ReturnRequestCompleteFragment<T extends b_2> extends BaseFragment<T> implements fq.d_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public volatile xp.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ReturnRequestCompleteFragment(
      as.n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  @j.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  @j.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    fq.f_2.d(
        wrappedContext == null || xp.g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context from xp.g_2.c instead of the inflater's own.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  private void initializeContext() {
    // Runs only once per instance. componentContext is never cleared, so later attaches reuse the
    // first wrapped context.
    if (componentContext == null) {
      componentContext = xp.g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  public final xp.g_2 o() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    // and the lock ensures only one is created when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public xp.g_2 createComponentManager() {
    return new xp.g_2(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ReturnRequestCompleteFragmentInjector) i()).injectReturnRequestCompleteFragment((ReturnRequestCompleteFragment) fq.i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
