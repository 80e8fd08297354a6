/*
 * Base fragment that connects the user-name screen to Hilt. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager, and injects the fragment through
 * ChangeUserNameFragmentInjector. The wrapper is also returned from getContext and used for layout
 * inflation. The default ViewModel factory is routed through Hilt's key map. The fields
 * componentContext and injected are set once and never cleared, so a later attach reuses the first
 * wrapper and skips injection.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_ChangeUserNameFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

	/**
	 * Created on first need by initializeContext. No shown code resets it.
	 */
	public ContextWrapper componentContext;

	public boolean hasActivityContext;

	/**
	 * Declared volatile so that the unlocked null check in componentManager() sees a fully built
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;

	/**
	 * Turned on before the injector runs, which stops a second attach from injecting again.
	 */
	public boolean injected;

	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		injectFragment();
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Rejects an attach to a different activity, because the kept wrapper still points at the
		// first one.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		injectFragment();
	}

	public Hilt_ChangeUserNameFragment(
			Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
	super(inflate);
		componentLock = new Object();
	
		injected = false;
	}

	
	private void initializeContext() {
		if (this.componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read once, at the same time the wrapper is created. getContext uses it to decide
			// what to return when there is no host context.
			hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public void injectFragment() {
		if (!injected) {
			// Set before the call, so an injection that throws is not retried on a later attach.
			injected = true;
			ChangeUserNameFragmentInjector injector =
					((ChangeUserNameFragmentInjector) generatedComponent());  ChangeUserNameFragment self = UnsafeCasts.unsafeCast(this);
			injector.injectChangeUserNameFragment(self);
		}
	}

	
	@Override
	public Context getContext() {
		// With no host context, returns null unless the context-fix flag is disabled. In that case
		// the old wrapper is still returned.
		if (super.getContext() == null && !hasActivityContext) {
			return null;
		}
		initializeContext();
		return componentContext;
	}

	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory resolves view models registered by key and falls back to the default
		// factory for all others.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	
	
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a component-aware wrapper, so views inflated by this fragment
		// can reach its component.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}
}
