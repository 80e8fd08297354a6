package com.dorrivan.kream.ui.setting.address;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import fq.d_2;
import fq.f_2;

import j.k0_2;

import sp.a_2;

import xp.g_2;

import as.n_2;

/** Injectable Fragment for Dagger and Hilt. */
public abstract class Hilt_FindPostalCodeFragment<T extends b_2>
    extends BaseFragment<T> implements d_2 {
  /**
   * Set once by initializeContext and kept for the life of this instance; later attaches reuse it
   * instead of rebuilding.
   */
  public ContextWrapper contextWrapper;
  public boolean hiltContextFlag;

  public volatile g_2 componentManager;

  /**
   * Guards only the first creation of componentManager in o(); the field is volatile so the
   * unlocked null check sees a fully built value.
   */
  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectDependencies, and this flag keeps injection to a single run
   * per instance.
   */
  public boolean injected = false;

  @j.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectDependencies();
  }

  @j.i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes on the first attach, while contextWrapper is still null, or when re-attached to the
    // same activity; any other activity fails with this message.
    f_2.d(wrappedActivity == null
            || g_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectDependencies();
  }

  public Hilt_FindPostalCodeFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater);
  }

  private void initializeContext() {
    if(contextWrapper == null) {
      contextWrapper =
              g_2.b(super.getContext(), this);
      hiltContextFlag = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object i() {
    return o().i();
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final g_2 o() {
    // Double-checked creation: at most one manager is built even if several threads call o() at
    // once.
    if(componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectDependencies() {
    // Set before the injection call, so if that call throws, injection is not retried on a later
    // attach.
    if(!injected) {
      injected = true;
      ((FindPostalCodeFragmentComponent) i()).injectFindPostalCodeFragment(fq.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null unless hiltContextFlag was set when the wrapper was first
    // built.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context from g_2.c so views inflated here use it rather than
    // the parent's.
    return inflater.cloneInContext(g_2.c(inflater, this));
  }
}
