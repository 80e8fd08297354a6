package com.dorrivan.kream.ui.transaction.buy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e1_2;

import com.dorrivan.kream.ui.base.BaseActivity;

import g.c_2;

import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for BuyingActivity. It injects members through BuyingActivityInjector once a context is
 * available, and manages a saved-state holder between onCreate and onDestroy.
 */
public abstract class Hilt_BuyingActivity<T extends e7.b_2> extends BaseActivity<T> implements fq.d_2 {
  public xp.l_2 savedStateHandleHolder;

  public volatile xp.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BuyingActivity(Function1<? super LayoutInflater, ? extends T> viewBindingProvider) {
    super(viewBindingProvider);
    // The listener is registered in the constructor, after the view binding provider reaches the
    // base class. Injection then runs before any context is used.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new c_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Only when the application implements fq.c_2; otherwise savedStateHandleHolder stays null.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof fq.c_2) {
      savedStateHandleHolder = o().b();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Double-checked locking on a volatile field makes sure only one component manager is created. A
   * thread that skips the lock still sees a fully built instance.
   */
  @Override
  public final xp.a_2 o() {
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

  // Members are injected only once, on the first available context.
  public void inject() {
    if (!injected) {
      injected = true;
      ((BuyingActivityInjector) i()).injectActivity((BuyingActivity) fq.i_2.a(this));
    }
  }

  @Override
  public e1_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object i() {
    return o().i();
  }

  @Override
  @j.i_2
  public void onCreate(@o0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not fq.c_2 or when onCreate did not reach
    // initSavedStateHandle.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }
}
