/*
 * Base class for PortfolioActivity that connects it to a Hilt activity component: a listener
 * registered in the constructor injects the activity once, onCreate then fetches the
 * SavedStateHandleHolder used for Hilt view models, and onDestroy clears it. The component manager
 * is made lazily on first use and shared by generatedComponent, initializeViewModelComponent and
 * inject.
 */
package com.dorrivan.kream.ui.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_PortfolioActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

  /**
   * volatile so the unlocked read in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager or onCreate never ran,
   * which is why onDestroy checks it.
   */
  public SavedStateHandleHolder retainedComponentManager;

  public boolean injected = false;

  public Hilt_PortfolioActivity(Function1<? super LayoutInflater, ? extends T> inflater) {
    super(inflater);
    // Registered in the constructor, before onCreate, so the listener is in place when the
    // activity first reports a context.
    registerInjectionListener();
  }

  // Injects as soon as a context is available
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeViewModelComponent() {
    // With a non-Hilt application the holder setup is skipped and retainedComponentManager stays
    // null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentManager = componentManager().getSavedStateHandleHolder();
      // Creation extras are attached only when isInvalid reports true; a holder that is already
      // valid is left as it is.
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context callback or a nested call does nothing.
      injected = true;
      ((PortfolioActivityInjector) generatedComponent()).injectPortfolioActivity((PortfolioActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is read once the base activity has finished its own
    // creation.
    initializeViewModelComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = retainedComponentManager;
    if (holder != null) {
      // holder is null when onCreate never set it, for example under a non-Hilt application.
      holder.clear();
    }
  }
}
