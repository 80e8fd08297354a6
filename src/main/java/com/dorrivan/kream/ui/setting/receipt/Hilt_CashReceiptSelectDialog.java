/*
 * Base bottom-sheet dialog that connects the cash-receipt selector to Hilt. On attach it wraps the
 * host context, lazily creates a FragmentComponentManager, and injects the dialog through
 * CashReceiptSelectDialogInjector. The same wrapper serves getContext and layout inflation, and
 * view models go through Hilt's keyed factory. The fields componentContext and injected are never
 * cleared, so repeated attaches reuse the first wrapper and do not inject again.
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

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_CashReceiptSelectDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {

	/**
	 * Created once by initializeContext and reused afterwards.
	 */
	public ContextWrapper componentContext;

	public boolean hasActivityContext;

	/**
	 * Volatile so that the first, unlocked null check in componentManager() is reliable across
	 * threads.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;

	/**
	 * Turned on before the injector call, so a second attach skips injection.
	 */
	public boolean injected;

	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
		injectDialog();
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// Refuses an attach to a different activity than the one the kept wrapper refers to.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		injectDialog();
	}

	public Hilt_CashReceiptSelectDialog(
			Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
	super(inflate);
		componentLock = new Object();
	
		injected = false;
	}

	
	private void initializeContext() {
		if (this.componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The flag is captured with the wrapper and later tells getContext whether to return
			// it when there is no host context.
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

	
	@Override
	public Context getContext() {
		// With no host context, returns null unless the context fix is disabled, in which case the
		// stored wrapper comes back.
		if (super.getContext() == null && !hasActivityContext) {
			return null;
		}
		initializeContext();
		return componentContext;
	}

	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory handles view models registered by key and passes any others to the
		// default factory.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	
	
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	public void injectDialog() {
		if (!injected) {
			// Set before the call, so an injection that throws is not retried on a later attach.
			injected = true;
			CashReceiptSelectDialogInjector injector =
					((CashReceiptSelectDialogInjector) generatedComponent());  CashReceiptSelectDialog self = UnsafeCasts.unsafeCast(this);
			injector.injectCashReceiptSelectDialog(self);
		}
	}

	
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a component-aware context, so views inflated by the dialog can
		// reach its component.
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}
}
