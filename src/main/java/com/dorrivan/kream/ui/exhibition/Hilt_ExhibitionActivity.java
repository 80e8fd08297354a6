/*
 * Connects a view-binding activity to Hilt. The constructor registers a context-available
 * listener, so members are injected when the activity's context becomes available. After
 * super.onCreate() it gives the default view model creation extras to the saved-state holder when
 * that holder reports itself invalid, and onDestroy() clears the holder. The component manager is
 * built lazily under a lock and backs injection, generatedComponent() and the view model factory.
 */
package com.dorrivan.kream.ui.exhibition;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_ExhibitionActivity<T extends ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ExhibitionActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so that the listener is in place before the activity's context
    // is made available; a listener added later would miss that callback.
    addInjectionListener();
  }

  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManagerHolder;

  private void initCreationExtras() {
    Application app = getApplication();
    // Applies only when the application is an dagger.hilt.internal.GeneratedComponentManager. Otherwise componentManagerHolder stays null
    // and onDestroy skips it.
    if (app instanceof dagger.hilt.internal.GeneratedComponentManager) {
      componentManagerHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; a holder that is not invalid
      // keeps the extras it already has.
      if (componentManagerHolder.isInvalid()) {
        componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field makes the unlocked read safe, and the second
    // check under componentLock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public void inject() {
    // The flag keeps a second context-available callback from injecting twice.
    if (!injected) {
      injected = true;
      ((ExhibitionActivity_GeneratedInjector) generatedComponent()).injectExhibitionActivity((ExhibitionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models bound in Hilt are created by Hilt and all
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate() runs first; initCreationExtras() then reads the component manager and the
    // default creation extras.
    super.onCreate(savedInstanceState);
    initCreationExtras();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentManagerHolder != null) {
      componentManagerHolder.clear();
    }
  }
}
