/*
 * Injects ProfileActivity's dependencies before the rest of its onCreate runs. generatedComponent
 * lazily builds one ActivityComponentManager for this activity, and onCreate casts the component
 * it returns to ProfileActivityInjector and injects this instance. ViewModels use the factory from
 * Hilt's DefaultViewModelFactories, or the superclass's factory when that call returns null.
 */
package com.dorrivan.kream.ui.setting.profile;

import android.os.Bundle;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ProfileActivity extends BaseActivity<androidx.viewbinding.ViewBinding> implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultProviderFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    if (defaultProviderFactory != null) {
      return defaultProviderFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ProfileActivityInjector) generatedComponent()).injectProfileActivity((ProfileActivity) this);
    // Injection comes first, so injected fields are already set while the base class's onCreate
    // runs.
    super.onCreate(savedInstanceState);
  }
}
