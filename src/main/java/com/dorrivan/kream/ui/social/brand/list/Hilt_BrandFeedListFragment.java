package com.dorrivan.kream.ui.social.brand.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseFragment;

import e7.b_2;

import fq.d_2;

import j.i_2;
import j.k0_2;

import sp.a_2;

/**
 * Only BrandFeedListFragment may extend this class, because inject() casts this instance to it.
 */
public abstract class Hilt_BrandFeedListFragment<T extends b_2> extends BaseFragment<T> implements d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile xp.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    final ContextWrapper wrappedActivity = contextWrapper;
    fq.f_2.d(wrappedActivity == null || xp.g_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public Hilt_BrandFeedListFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
    super(bindingInflater );
  }

  /**
   * The body runs once per instance, so later attaches keep the first wrapper and the flag read
   * with it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = xp.g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final xp.g_2 o() {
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

  // Members are injected only once per instance.
  public void inject() {
    // The flag is set before the injection call, so an injection that throws is not tried again on
    // a later attach.
    if (!injected) {
      injected = true;
      ((BrandFeedListFragmentComponent) i()).injectBrandFeedListFragment((BrandFeedListFragment) fq.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned unless the flag read at attach time is set; in that
    // case the wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Fragments use this factory for every ViewModel requested without an explicit factory.
    return dagger.hilt.android.internal.lifecycle.a_2.b((this), super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the returned clone get the context built for this fragment, not the host
    // inflater's context.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }
}
