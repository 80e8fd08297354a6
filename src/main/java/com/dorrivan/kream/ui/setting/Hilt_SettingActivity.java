package com.dorrivan.kream.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import g.c_2;

import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for SettingActivity. The constructor's factory builds T from a LayoutInflater and passes it
 * on to BaseActivity.
 */
public abstract class Hilt_SettingActivity<T extends b_2> extends BaseActivity<T>
    implements fq.d_2 {
  public xp.l_2 savedStateHandleHolder;

  public volatile xp.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SettingActivity(Function1<? super LayoutInflater, ? extends T> bindingFactory) {
    super(bindingFactory);
    // Registered in the constructor so inject() runs as soon as a Context is available, before
    // onCreate.
    initContextListener();
  }

  private void initContextListener() {
    addOnContextAvailableListener(new c_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void injectIfNeeded() {
    // The holder is only set up when the application implements fq.c_2. Otherwise it stays null,
    // and onDestroy skips it.
    if (getApplication() instanceof fq.c_2) {
      savedStateHandleHolder = o().b();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final xp.a_2 o() {
    // Double-checked lock: the volatile field publishes the manager to other threads, and it is
    // created at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public xp.a_2 createComponentManager() {
    return new xp.a_2(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so later calls never inject twice.
      injected = true;
      ((SettingActivityComponent) i()).inject((SettingActivity) fq.i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @j.i_2
  @Override
  public void onCreate(@o0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded did not set a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
