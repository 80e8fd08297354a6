/*
 * Base for the profile-image fragment that ties Hilt injection to the fragment lifecycle on top of
 * BaseFragment. On attach, it wraps the host context once in baseContext and then injects through
 * the fragment component, which componentManager creates on first need. getContext,
 * onGetLayoutInflater and the default ViewModel factory are overridden so the fragment's views and
 * ViewModels use Hilt-aware objects. Subclasses pass the view-binding inflater through the
 * constructor.
 */
package com.dorrivan.kream.ui.setting.profileinfo.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ChangeProfileImageFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
   public ContextWrapper baseContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Copied from the get-context fix flag when baseContext is first built. When it is true,
    * getContext returns the stored wrapper even after the fragment's own context is gone.
    */
   public boolean hasInjectedContext;
   /**
    * Guards inject so injection happens once, even when both onAttach overloads run.
    */
   public boolean injected = false;

   public Hilt_ChangeProfileImageFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
      super(bindingInflater);
   }

   private void initBaseContext() {
      if(this.baseContext == null) {
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Lazily creates the component manager with double-checked locking
   @Override
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The flag is set before injecting, so any repeat call does nothing. The cast requires
    * ChangeProfileImageFragmentInjector to be installed in the fragment component.
    */
   public void inject() {
      if(!this.injected) {
         this.injected = true;
         ((ChangeProfileImageFragmentInjector)this.generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // super.onAttach runs first so that super.getContext is non-null when initBaseContext wraps
      // it.
      super.onAttach(context);
      this.initBaseContext();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.baseContext;
      boolean sameActivity;
      // If a stored wrapper resolves to a different activity, this instance is being attached to a
      // second host. In that case checkState throws.
      if(context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initBaseContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      Context context;
      // Returns null before attach or after detach, unless hasInjectedContext asks to keep handing
      // out the wrapper.
      if(super.getContext() == null && !this.hasInjectedContext) {
         context = null;
      } else {
         this.initBaseContext();
         context = this.baseContext;
      }

      return context;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
      // see the fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
