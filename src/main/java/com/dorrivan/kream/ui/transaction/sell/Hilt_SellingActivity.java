/*
 * Base class for SellingActivity that adds Hilt injection to BaseActivity's view-binding setup.
 * The constructor registers a context-available listener, so inject runs during creation, before
 * onCreate's own steps. inject goes through SellingActivityComponent, taken from a lazily created
 * ActivityComponentManager. onCreate then prepares the saved-state handle holder, and onDestroy
 * clears it. The default view-model factory is routed through Hilt's activity factory.
 */
package com.dorrivan.kream.ui.transaction.sell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SellingActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   /**
    * Stays null when the application is not a GeneratedComponentManager; onDestroy clears it only
    * if it was stored.
    */
   public SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentLock = new Object();
   /**
    * The listener and any direct caller both reach inject, so this flag keeps injection to one
    * run.
    */
   public boolean injected = false;

   public Hilt_SellingActivity(Function1<? super LayoutInflater, ? extends T> bindingInflater) {
      super(bindingInflater);
      // Registered in the constructor because the listener must be in place before the activity
      // gets its context.
      this.setupContextListener();
   }

   private void setupContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_SellingActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandle() {
      // The assignment sits inside the condition, so the holder is stored only for a qualifying
      // application, and extras are set only when the holder reports itself invalid.
      if (this.getApplication() instanceof GeneratedComponentManager && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }

   }

   // Lazily creates the component manager, guarded by double-checked locking.
   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Override point; componentManager calls it at most once per activity.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting, so a nested inject call made during injection returns at once.
         this.injected = true;
         ((SellingActivityComponent)this.generatedComponent()).inject((SellingActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's view-model map is consulted first, with the superclass factory passed in as the
      // delegate.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandle();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Read into a local so the null check and the clear call act on the same holder.
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
