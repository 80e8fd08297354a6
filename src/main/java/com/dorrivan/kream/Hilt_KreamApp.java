package com.dorrivan.kream;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for KreamApp that builds the application component (DaggerAppComponent) on first use and
 * injects KreamApp's fields once, in onCreate before KreamApp's own code runs.
 */
public abstract class Hilt_KreamApp extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_KreamApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // Set before injecting, so a second call injects nothing even after a throw.
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).inject(UnsafeCasts.<KreamApp>unsafeCast(this));
    }
  }
}
