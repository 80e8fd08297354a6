package com.dorrivan.kream.ui.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.e1_2;

import as.n_2;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import fq.f_2;

import j.k0_2;

import sp.a_2;

import xp.g_2;

/**
 * Base for StatusFilterDialog. It injects members on the first attach and replaces the fragment's
 * context and layout inflater with ones built by g_2.
 */
public abstract class Hilt_StatusFilterDialog<T extends e7.b_2> extends BaseBottomSheetDialogFragment<T> implements fq.d_2 {
  public volatile g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public Hilt_StatusFilterDialog(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBinder) {
    super(viewBinder);
  }

  @Override
  @j.i_2
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @j.i_2
  @k0_2
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is built once and never rebuilt. So a repeat attach is tested here for
    // being to the same activity that context came from.
    f_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! "
                  + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Runs only on the first call, and later attaches reuse the stored context.
    // disableGetContextFix is read from the host context at that same moment.
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  /**
   * Double-checked locking on a volatile field makes sure only one component manager is created.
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

  @Override
  public Context getContext() {
    // With no host context this returns null, unless disableGetContextFix is set. In that case the
    // context from the earlier attach is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public e1_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object i() {
    return o().i();
  }

  // Members are injected only once, on the first attach.
  public void inject() {
    if (!injected) {
      injected = true;
      ((StatusFilterDialogInjector) i()).injectDialog((StatusFilterDialog) fq.i_2.a(this));
    }
  }

  /**
   * The inflater is cloned so that views inflate with the context from g_2.c rather than the plain
   * host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(g_2.c(result, this));
  }
}
