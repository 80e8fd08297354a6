/*
 * Base fragment that connects the cash-receipt screen to Hilt. On attach it wraps the host
 * context, lazily creates a FragmentComponentManager, and injects the fragment through
 * CashReceiptFragmentInjector. The wrapper is returned from getContext and used for inflation, and
 * view models come through Hilt's keyed factory. The fields componentContext and injected never
 * reset, so only the first attach builds a wrapper and injects.
 */
package com.dorrivan.kream.ui.setting.receipt;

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

public abstract class Hilt_CashReceiptFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

	/**
	 * Built on first need by initializeContext and kept afterwards.
	 */
	public ContextWrapper componentContext;

	public boolean hasActivityContext;

	/**
	 * Volatile for the double-checked locking in componentManager(), so the unlocked read never
	 * sees a half-built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;

	/**
	 * Turned on before injection runs, which guards against a repeated attach injecting twice.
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
		// Fails when the fragment is attached to a second activity while still holding a wrapper
		// for the first.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		injectFragment();
	}

	public Hilt_CashReceiptFragment(
			Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
	super(inflate);
		componentLock = new Object();
	
		injected = false;
	}

	
	private void initializeContext() {
		if (this.componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The flag is captured alongside the wrapper. getContext relies on it when the host
			// context is gone.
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
			// Set before the call, so a failed injection is not attempted again on a later attach.
			injected = true;
			CashReceiptFragmentInjector injector =
					((CashReceiptFragmentInjector) generatedComponent());  CashReceiptFragment self = UnsafeCasts.unsafeCast(this);
			injector.injectCashReceiptFragment(self);
		}
	}

	
	@Override
	public Context getContext() {
		// With no host context, returns null unless the context fix is disabled. Otherwise it
		// returns the stored wrapper.
		if (super.getContext() == null && !hasActivityContext) {
			return null;
		}
		initializeContext();
		return componentContext;
	}

	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory, so view models registered by key are built by Hilt and all
		// others by the default.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	
	
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater uses a component-aware context, so views inflated here can reach the
		// fragment's component.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}
}
