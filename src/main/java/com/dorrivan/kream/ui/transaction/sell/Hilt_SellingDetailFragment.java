/*
 * Base class for SellingDetailFragment that adds Hilt injection to BaseFragment's view-binding
 * setup. On attach it wraps the host context once and then injects through
 * SellingDetailFragmentInjector, which it reads from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater return the wrapped context, and the default view-model
 * factory is routed through Hilt's fragment factory. The injected flag and the single wrapper make
 * a repeat attach harmless, as long as the host activity does not change.
 */
package com.dorrivan.kream.ui.transaction.sell;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SellingDetailFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   /**
    * Set on first attach and never replaced; later attaches compare their activity against it.
    */
   public ContextWrapper contextWrapper;
   /**
    * Result of the get-context-fix flag check; getContext consults it once the fragment has no
    * base context.
    */
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag keeps members from being filled twice.
    */
   public boolean injected = false;

   public Hilt_SellingDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      this.inject();
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // A wrapper already exists but belongs to another activity, which means this fragment
      // instance moved hosts; the check below then throws.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.inject();
   }

   private void initializeContext() {
      if (this.contextWrapper == null) {
         // Built only once; a later attach reuses the wrapper made from the first context.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   // Lazily creates the component manager, guarded by double-checked locking.
   @Override
   public final FragmentComponentManager componentManager() {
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
    * Override point for the manager; componentManager calls it at most once per fragment.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         // Set before injecting, so a nested inject call made during injection returns at once.
         this.injected = true;
         ((SellingDetailFragmentInjector)this.generatedComponent()).inject((SellingDetailFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Detached with the flag false (super context null): returns null. Flag true: returns the
      // old wrapper even while detached.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Routes view-model creation through Hilt's key set and map, with the superclass factory
      // passed in as the delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a context wrapped for this fragment, so views it inflates can
      // reach the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
