package com.dorrivan.kream.ui.trading;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.e1_2;

import com.dorrivan.kream.ui.base.BaseComposeActivity;

import j.o0_2;

/**
 * Base for TradingChartActivity. It injects the activity's members through
 * TradingChartActivityInjector once a context is available, and manages a saved-state holder
 * between onCreate and onDestroy.
 */
public abstract class Hilt_TradingChartActivity extends BaseComposeActivity implements fq.d_2 {
  public xp.l_2 savedStateHandleHolder;

  public volatile xp.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TradingChartActivity() {
    super();
    registerContextListener();
  }

  /**
   * Called from the constructor, so the listener is in place before any context is delivered.
   * Injection therefore always happens before the subclass uses its members.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new g.c_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder is set up only when the application implements fq.c_2. Otherwise
   * savedStateHandleHolder stays null, which onDestroy allows for.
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
      ((TradingChartActivityInjector) i()).injectActivity((TradingChartActivity) fq.i_2.a(this));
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
