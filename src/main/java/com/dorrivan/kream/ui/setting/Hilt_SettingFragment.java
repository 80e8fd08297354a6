package com.dorrivan.kream.ui.setting;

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

import j.k0_2;

/**
 * Base for SettingFragment. Both onAttach overloads inject, but injection happens at most once.
 */
public abstract class Hilt_SettingFragment<T extends b_2> extends BaseFragment<T>
    implements fq.d_2 {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile xp.g_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
    super(bindingFactory);
  }

  @j.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @j.i_2
  @k0_2
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A repeat attach must come from the same activity that the existing wrapper holds. A
    // different one fails this check with the message.
    fq.f_2.d(
        wrappedActivity == null || xp.g_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
        + " be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    // Built once; later attaches keep the first wrapper and flag.
    if (contextWrapper == null) {
      contextWrapper = xp.g_2.b(super.getContext(), this);
      disableGetContextFix = sp.a_2.a(super.getContext());
    }
  }

  @Override
  public final xp.g_2 o() {
    // Double-checked lock on a volatile field, so the manager is created at most once across
    // threads.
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
      // Set first, so both onAttach paths together inject only once.
      injected = true;
      ((SettingFragmentComponent) i()).inject((SettingFragment) fq.i_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless disableGetContextFix is set. In that case the
    // stored wrapper, or a new one, is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning leaves the inflater from super unchanged.
    return inflater.cloneInContext(xp.g_2.c(inflater, this));
  }
}
