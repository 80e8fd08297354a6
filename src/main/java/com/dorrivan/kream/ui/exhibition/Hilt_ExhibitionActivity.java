package com.dorrivan.kream.ui.exhibition;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import e7.b_2;

import g.c_2;

import j.i_2;
import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for ExhibitionActivity. It injects members once a context is available and sets up
 * view-model creation extras in onCreate.
 */
public abstract class Hilt_ExhibitionActivity<T extends b_2> extends BaseActivity<T> implements fq.d_2 {
  public volatile xp.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ExhibitionActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so that inject() runs as soon as the context becomes
    // available, before the code that follows super.onCreate.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new c_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public xp.l_2 componentManagerHolder;

  private void initCreationExtras() {
    Application app = getApplication();
    // Applies only when the application is an fq.c_2. Otherwise componentManagerHolder stays null
    // and onDestroy skips it.
    if (app instanceof fq.c_2) {
      componentManagerHolder = o().b();
      if (componentManagerHolder.c()) {
        componentManagerHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final xp.a_2 o() {
    // Double-checked locking on a volatile field, so at most one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    // The listener may fire more than once, and the flag limits injection to a single time.
    if (!injected) {
      injected = true;
      ((ExhibitionActivity_GeneratedInjector) i()).injectExhibitionActivity((ExhibitionActivity) fq.i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @i_2
  @Override
  public void onCreate(@o0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initCreationExtras();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initCreationExtras skipped setup, so there is nothing to release.
    if (componentManagerHolder != null) {
      componentManagerHolder.a();
    }
  }
}
