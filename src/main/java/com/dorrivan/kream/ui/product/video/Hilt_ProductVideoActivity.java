/*
 * Injects ProductVideoActivity and prepares the saved-state holder of its activity component. The
 * constructor registers a context listener, so injectActivity runs once the context becomes
 * available; injectActivity casts the component from componentManager() to
 * ProductVideoActivityEntryPoint and injects this instance once, guarded by the injected flag.
 * After super.onCreate, injectIfNeeded fetches the SavedStateHandleHolder and gives it the
 * creation extras while it is invalid, and onDestroy clears it. The binding factory passes
 * unchanged to BaseActivity.
 */
package com.dorrivan.kream.ui.product.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Hilt base class that injects {@link ProductVideoActivity}.
 */
public abstract class Hilt_ProductVideoActivity<T extends ViewBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProductVideoActivity(Function1<? super LayoutInflater, ? extends T> bindingFactory) {
    super(bindingFactory);
    // Registering in the constructor puts the listener in place before any lifecycle step can
    // report the context as available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void injectIfNeeded() {
    // When the application is not a GeneratedComponentManager, no holder is fetched and
    // retainedComponentManager stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Supplies the creation extras to the saved-state holder while it is still invalid.
      retainedComponentManager = componentManager().getSavedStateHandleHolder();
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Saved-state holder of this activity's component; cleared in {@link #onDestroy()}.
   */
  public SavedStateHandleHolder retainedComponentManager;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // inner check keeps the manager single.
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
   * Creates the component manager. This method can be overridden
   * to return a different component manager if necessary.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // Setting the flag first means a second context notification skips injection.
    if (!injected) {
      injected = true;
      ((ProductVideoActivityEntryPoint) generatedComponent()).injectActivity(UnsafeCasts.<ProductVideoActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through Hilt's activity factory, with the superclass factory
    // passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component used to inject dependencies into this activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass onCreate; componentManager() creates the manager here if no
    // earlier call already did.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skips clearing when injectIfNeeded never fetched a holder.
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }
}
