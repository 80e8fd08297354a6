/*
 * Base activity that lets Hilt inject ProductDetailActivity and supply its view models. A
 * context-available listener registered in the constructor triggers injection, the component
 * manager is created lazily on first use, and onCreate fetches the saved state holder that
 * onDestroy later clears. The binding factory is passed to BaseActivity unchanged.
 */
package com.dorrivan.kream.ui.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;

import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_ProductDetailActivity<T extends ViewBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder viewModelComponentManager;

  /**
   * Guards inject() so fields are set only once, even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_ProductDetailActivity(Function1<? super LayoutInflater, ? extends T> bindingFactory) {
    super(bindingFactory);
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    // The listener runs when the activity's context becomes available, during super.onCreate, so
    // fields are injected before the subclass's onCreate body reads them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initViewModelComponentManager() {
    // Skipped when the application does not implement GeneratedComponentManager, leaving the
    // holder null; onDestroy checks for that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      this.viewModelComponentManager = holder;
      // An invalid holder receives this activity's default view model creation extras.
      if (holder.isInvalid()) {
        viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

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

  /**
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailActivitySubcomponent) this.generatedComponent())
          .inject(UnsafeCasts.<ProductDetailActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelComponentManager();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelComponentManager != null) {
      viewModelComponentManager.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models come from the component while all others fall
    // back to super's factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
