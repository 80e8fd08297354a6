package com.dorrivan.kream.ui.exhibition;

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

import j.i_2;
import j.k0_2;

import xp.g_2;

/**
 * Base for ExhibitionFragment. It wraps the fragment's context once and requests member injection
 * on attach.
 */
public abstract class Hilt_ExhibitionFragment<T extends b_2> extends BaseFragment<T> implements fq.d_2 {
  public ContextWrapper componentContext;

  public boolean contextInitialized;

  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper has to exist before inject() runs, because later getContext() calls return it.
    ensureComponentContext();
    inject();
  }

  @i_2
  @k0_2
  @Override
  @SuppressWarnings({"deprecation","MissingSuperCall"})
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, or on a repeat attach to the same activity.
    fq.f_2.d(componentContext == null ||
        g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public Hilt_ExhibitionFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  private void ensureComponentContext() {
    // Built only once, so repeat attaches keep the first wrapper.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      contextInitialized = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final g_2 o() {
    // Double-checked locking. The field is volatile, so a thread that sees it non-null sees a
    // fully built manager, and createComponentManager runs at most once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  public void inject() {
    // Both onAttach overloads call this, and the flag turns the second call into a no-op.
    if (!injected) {
      injected = true;
      ((ExhibitionFragment_GeneratedInjector) i()).injectExhibitionFragment((ExhibitionFragment) fq.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and contextInitialized is false. Otherwise
    // it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(g_2.c(baseLayoutInflater, this));
  }
}
