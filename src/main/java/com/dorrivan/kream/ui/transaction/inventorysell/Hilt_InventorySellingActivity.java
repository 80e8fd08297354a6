/*
 * Base activity that connects InventorySellingActivity to Hilt. The constructor registers a
 * listener that injects the activity once its context becomes available. onCreate then fetches the
 * saved-state holder from the same component manager, and onDestroy clears it. Default ViewModel
 * creation goes through Hilt's activity factory. componentManager, injected and
 * savedComponentManager are the state shared across these callbacks, and every component lookup
 * goes through componentManager() so all callers see the same instance.
 */
package com.dorrivan.kream.ui.transaction.inventorysell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_InventorySellingActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Null until componentManager() first runs; other code reads it only through that method.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injection call, so a repeated context-available callback does not inject the
   * activity a second time.
   */
  public boolean injected = false;

  public Hilt_InventorySellingActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so the listener exists before the context-available callback
    // can fire.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  /**
   * Obtained in onCreate and cleared in onDestroy; stays null when the application is not a
   * GeneratedComponentManager.
   */
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedComponentManager;

  private void injectIfNeeded() {
    if(getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedComponentManager = componentManager().getSavedStateHandleHolder();
      if(savedComponentManager.isInvalid()) {
        // An invalid holder is given the activity's default ViewModel creation extras, so
        // SavedStateHandle values can be built for the activity's view models.
        savedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: volatile plus the lock ensure a single component manager even when
    // several threads call componentManager() at once.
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
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // The cast in the next line relies on generatedComponent() returning an object that
      // implements InventorySellingActivityComponent.
      injected = true;
      ((InventorySellingActivityComponent) generatedComponent()).injectActivity(((InventorySellingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so the view models registered by the HiltViewModelMap modules
    // can be created with their injected dependencies; other view models fall back to the wrapped
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only when the application implements dagger.hilt.internal.GeneratedComponentManager; otherwise savedComponentManager stays
    // null.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application was not an dagger.hilt.internal.GeneratedComponentManager, so there is nothing to release.
    if(savedComponentManager != null) {
      savedComponentManager.clear();
    }
  }
}
