package com.dorrivan.kream.ui.social.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import fq.d_2;
import fq.f_2;

import j.k0_2;

import sp.a_2;

public abstract class Hilt_FollowingFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
  public ContextWrapper componentContext;

  public boolean hasComponentContext;

  public volatile xp.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @j.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  @j.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Only the first attach fills componentContext. On a later attach, the condition holds only
    // when xp.g_2.d of the cached wrapper is this same activity, because the wrapper and the
    // injected fields are kept from the first attach.
    ContextWrapper contextWrapper = this.componentContext;
    f_2.d((contextWrapper == null || 
        xp.g_2.d(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectOnce();
  }

  private void ensureComponentContext() {
    // The wrapper is built once and then reused, so every later attach and getContext call returns
    // the same object.
    if (this.componentContext == null) {
      this.componentContext = xp.g_2.b(super.getContext(), this);
      this.hasComponentContext = a_2.a(super.getContext());
    } 
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  @Override
  public final xp.g_2 o() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  public xp.g_2 createComponentManager() {
    return new xp.g_2(this);
  }

  // Injects the fragment's dependencies only on the first attach.
  public void injectOnce() {
    if (!this.injected) {
      // The flag is set before injecting, so running both onAttach overloads still injects only
      // once.
      this.injected = true;
      ((FollowingFragmentInjector)i()).injectFollowingFragment((FollowingFragment)fq.i_2.a(this));
    } 
  }

  @Override
  public final Object i() {
    return o().i();
  }

  public Hilt_FollowingFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
    super(inflate);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Inflated views get a clone of the inflater tied to the wrapped context, not the raw one.
    return layoutInflater.cloneInContext(xp.g_2.c(layoutInflater, this));
  }

  @Override
  public Context getContext() {
    // Before attach, with nothing cached, this returns null like the base getContext; otherwise it
    // builds the wrapper on demand.
    if (super.getContext() == null && !this.hasComponentContext)
      return null; 
    ensureComponentContext();
    return this.componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
