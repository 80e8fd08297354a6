package com.dorrivan.kream.ui.transaction.inventorysell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import g.c_2;

import j.o0_2;

import kotlin.jvm.functions.Function1;

/**
 * Base for InventorySellingActivity: injects it once, on the first context-available callback, and
 * routes default ViewModel creation through Hilt.
 */
public abstract class Hilt_InventorySellingActivity<T extends e7.b_2> extends BaseActivity<T> implements fq.d_2 {
  public volatile xp.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InventorySellingActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
    super(bindingInflater);
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // ComponentActivity dispatches this listener early in its onCreate, so injected fields are set
    // before subclass code after super.onCreate runs.
    addOnContextAvailableListener(new c_2() {
          @Override
          public void a(Context context) {
            injectActivity();
          }
        });
  }

  public xp.l_2 savedComponentManager;

  private void injectIfNeeded() {
    if(getApplication() instanceof fq.c_2) {
      savedComponentManager = o().b();
      if(savedComponentManager.c()) {
        savedComponentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final xp.a_2 o() {
    // Double-checked locking: volatile plus the lock ensure a single component manager even when
    // several threads call o() at once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public xp.a_2 createComponentManager() {
    return new xp.a_2(this);
  }

  public void injectActivity() {
    // Guards against a second callback injecting the same activity twice.
    if (!injected) {
      injected = true;
      ((InventorySellingActivityComponent) i()).injectActivity(((InventorySellingActivity) fq.i_2.a(this)));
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

  @j.i_2
  @Override
  public void onCreate(@o0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application implements fq.c_2; otherwise savedComponentManager stays
    // null.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not an fq.c_2, so there is nothing to release.
    if(savedComponentManager != null) {
      savedComponentManager.a();
    }
  }
}
