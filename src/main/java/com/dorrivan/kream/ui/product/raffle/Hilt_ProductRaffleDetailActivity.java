/*
 * Base activity for ProductRaffleDetailActivity that performs Hilt member injection and view-model
 * setup. The constructor registers a context-available listener. When it fires, inject() casts the
 * activity component to ProductRaffleDetailActivity_GeneratedInjector and injects once. onCreate
 * links the SavedStateHandleHolder from the component manager, and onDestroy clears it. The
 * component manager is created lazily under componentLock and shared by generatedComponent() and
 * injectIfNeeded().
 */
package com.dorrivan.kream.ui.product.raffle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ProductRaffleDetailActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewModelLifecycle;

  /**
   * Keeps inject() from running twice if the context callback repeats. Nothing in this class
   * resets it.
   */
  public boolean injected = false;

  public Hilt_ProductRaffleDetailActivity(Function1<? super LayoutInflater, ? extends T> bindingFactory) {
    super(bindingFactory);
    // Registered in the constructor so the listener is in place before the activity receives its
    // context.
    registerContextListener();
  }

  public void inject() {
    if(!this.injected) {
      this.injected = true;
      ((ProductRaffleDetailActivity_GeneratedInjector)(this.generatedComponent())).injectActivity(UnsafeCasts.<ProductRaffleDetailActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.injectIfNeeded();
  }

  private void injectIfNeeded() {
    // Only runs when the Application hosts a Hilt component. Otherwise viewModelLifecycle stays
    // null and onDestroy skips the clear.
    if(this.getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycle = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras. A holder that is still
      // valid keeps its current extras.
      if(viewModelLifecycle.isInvalid()) {
        viewModelLifecycle.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded found no Hilt application, so the clear is skipped.
    if(viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }

  // Injection runs once a context is available to the activity.
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unsynchronised read avoids locking once the manager exists. The second check inside the
    // lock stops two threads from each creating a manager.
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  /**
   * Overridable hook that componentManager() calls at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound view models come from the component. Other view
    // models fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
