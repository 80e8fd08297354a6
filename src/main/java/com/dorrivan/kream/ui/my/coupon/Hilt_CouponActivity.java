/*
 * Gives a compose-based activity its Hilt injection. The constructor registers a listener so that
 * inject runs once when the activity's context becomes available. The component manager is created
 * on first use under a lock and supplies both the component and a SavedStateHandleHolder, which
 * onCreate fills with creation extras and onDestroy clears. View models are resolved through a
 * factory that wraps the default one with this activity's component.
 */
package com.dorrivan.kream.ui.my.coupon;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.dorrivan.kream.ui.base.BaseComposeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CouponActivity extends BaseComposeActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Set in onCreate only when the application holds a component manager; otherwise it stays null,
   * which onDestroy checks for.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Makes inject a no-op after its first run.
   */
  public boolean injected = false;

  public Hilt_CouponActivity() {
    super();
    // Registered in the constructor, so every instance has the listener before any lifecycle
    // callback runs.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  // Hands the creation extras to the holder while it still needs them.
  private void initSavedStateHandles() {
    // Without an application-level component manager there is no holder to fetch, so the field is
    // left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are handed over only while the holder reports itself invalid; a valid holder keeps
      // what it already has.
      if (savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the outer check skips the lock once the manager is set, and the
      // inner check stops two threads that both saw null from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden to create a custom component manager if
   * necessary.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this activity once, when its context becomes available. */
  public void inject() {
    // The component must implement CouponActivityComponent and this instance must be a
    // CouponActivity, otherwise the casts throw ClassCastException.
    if (!injected) {
      // Set before injecting, so an injection that throws is not retried.
      injected = true;
      ((CouponActivityComponent) generatedComponent())
          .injectCouponActivity((CouponActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models are resolved through this activity's component,
    // passing the superclass factory along as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the superclass's creation work is complete before the holder
    // reads the default creation extras.
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when initSavedStateHandles skipped setup because the application is not a component
    // manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
