package com.dorrivan.kream.ui.setting.address.daum;

import android.os.Bundle;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FindPostalCodeActivity extends BaseActivity implements
    s1.b.b.b_2 {
  public volatile s1.b.a.c.c.a componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public ViewModelProvider.Factory i() {
    ViewModelProvider.Factory defaultProviderFactory = b.k.a.a.o0(this);
    if (defaultProviderFactory != null) {
      return defaultProviderFactory;
    }
    return super.i();
  }

  @Override
  public final Object l() {
    // Double-checked locking on a volatile field means only one manager is ever created, even when
    // threads call this at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new s1.b.a.c.c.a(this);
        }
      }
    }
    return componentManager.l();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((FindPostalCodeActivityInjector) l()).injectFindPostalCodeActivity((FindPostalCodeActivity) this);
    // This stays after the injection call so superclass onCreate already sees every injected
    // field.
    super.onCreate(savedInstanceState);
  }
}
