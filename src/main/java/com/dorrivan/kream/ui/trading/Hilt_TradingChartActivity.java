/*
 * Injects TradingChartActivity's members and manages its SavedStateHandle holder. The constructor
 * registers a context-available listener that calls inject. inject lazily builds an
 * ActivityComponentManager under componentLock and passes this activity to
 * TradingChartActivityInjector. onCreate later fetches the holder from that same manager, and
 * onDestroy clears it. ViewModel requests go through DefaultViewModelFactories, which wraps the
 * superclass factory.
 */
package com.dorrivan.kream.ui.trading;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseComposeActivity;

import androidx.annotation.Nullable;

public abstract class Hilt_TradingChartActivity extends BaseComposeActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Assigned only in initSavedStateHandle and cleared in onDestroy; it is null before onCreate
   * finishes.
   */
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so that the double-checked creation in componentManager hands other threads a fully
   * built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  /**
   * Lock object used only to create componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Tracks whether inject has already run for this instance.
   */
  public boolean injected = false;

  public Hilt_TradingChartActivity() {
    super();
    // Registered in the constructor, so injection runs on the first context-available callback
    // without the subclass calling inject.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      // Every context-available dispatch calls inject; the injected flag turns later dispatches
      // into no-ops.
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The holder is set up only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise
   * savedStateHandleHolder stays null, which onDestroy allows for.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // Uses the same lazily built manager that injection uses, so both share one component.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets this activity's default ViewModel creation extras; a valid
      // holder is left as is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists, and the second check inside the
    // lock stops two threads from both creating one.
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
   * Non-final, so a subclass can return a different manager; componentManager calls it at most
   * once per instance.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Members are injected only once, on the first available context.
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated or re-entrant call skips injection
      // even if the first one throws.
      injected = true;
      ((TradingChartActivityInjector) generatedComponent()).injectActivity((TradingChartActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories, which uses it as the delegate
    // for view models it does not bind itself.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The cast to TradingChartActivityInjector in inject depends on the object returned here.
    return componentManager().generatedComponent();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only after super.onCreate returns; onDestroy relies on this as the only assignment of
    // the holder in this class.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not dagger.hilt.internal.GeneratedComponentManager or when onCreate did not reach
    // initSavedStateHandle.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
