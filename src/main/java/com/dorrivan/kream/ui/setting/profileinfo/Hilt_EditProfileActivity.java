/*
 * Base activity that injects EditProfileActivity through the activity component and manages the
 * saved-state holder that Hilt uses for view models. The constructor registers a context-available
 * listener that runs inject. onCreate takes the holder from the lazily created
 * ActivityComponentManager and fills in creation extras, and onDestroy clears it. The default
 * ViewModel factory is routed through Hilt's activity factory.
 */
package com.dorrivan.kream.ui.setting.profileinfo;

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

public abstract class Hilt_EditProfileActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager, with a double check under componentLock; volatile
   * makes the finished manager visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so the listener or any later caller injects at most once.
   */
  public boolean injected = false;

  public Hilt_EditProfileActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
    super(bindingInflater);
    // Registered during construction, so injection comes from the context-available callback and
    // the subclass never has to call inject itself.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public void inject() {
    if (!injected) {
      injected = true;
      ((EditProfileActivityInjector) generatedComponent()).injectEditProfileActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the platform default factory as its fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in injectIfNeeded, and only when the application is a
    // GeneratedComponentManager, so it can still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  // Hands the creation extras to the saved-state holder when it has none yet.
  private void injectIfNeeded() {
    // When the application is not a component manager, the holder stays null and nothing is set
    // up.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
