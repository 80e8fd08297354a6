/*
 * Wires Hilt injection into EditProfileInfoFragment. Calling o0 or p0 runs injectIfNeeded. It
 * wraps the context from super.M() in a FragmentContextWrapper, keeps the wrapper in
 * componentContext, and injects this instance through what l() returns from one lazily made
 * FragmentComponentManager. From then on M() returns that wrapper.
 */
package com.dorrivan.kream.ui.setting.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorrivan.kream.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class Hilt_EditProfileInfoFragment extends BaseFragment implements
    s1.b.b.b_2 {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public Context M() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory N() {
    ViewModelProvider.Factory defaultProviderFactory = b.k.a.a.G0(this);
    if (defaultProviderFactory != null) {
      return defaultProviderFactory;
    }
    return super.N();
  }

  @Override
  public final Object l() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.l();
  }

  @Override
  public void o0(Activity activity) {
    // Marks onAttach as handled in place of the base implementation
    J = true;
    ContextWrapper contextWrapper = componentContext;
    // A first attach always passes; a repeat passes only if FragmentComponentManager.b of the existing wrapper returns
    // this same activity.
    b.k.a.a.w(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void p0(Context context) {
    super.p0(context);
    // Both attach paths call injectIfNeeded. Once componentContext is set, it returns straight
    // away, so injection happens at most once per instance.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater A0(Bundle savedInstanceState) {
    LayoutInflater inflater = T();
    // Views inflated through the returned inflater see a FragmentContextWrapper tied to this
    // fragment rather than the bare context.
    return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // This must be super.M(): this class's M() returns componentContext, which is still null
      // inside this branch. The wrapper is assigned before injecting, and that assignment is what
      // later calls test.
      componentContext = new FragmentContextWrapper(super.M(), this);
      ((EditProfileInfoFragmentInjector) l()).injectEditProfileInfoFragment((EditProfileInfoFragment) this);
    }
  }
}
