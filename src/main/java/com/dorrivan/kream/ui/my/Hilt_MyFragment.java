/*
 * Gives a view-binding fragment its Hilt injection. On attach it wraps the host context and
 * injects the fragment once through MyFragmentComponent, building the fragment component manager
 * on first use. That same wrapper is what getContext returns, and the layout inflater is cloned
 * with a wrapper of the same kind, so views and callers see the component context rather than the
 * plain host context. View models are looked up through a factory tied to this fragment.
 */
package com.dorrivan.kream.ui.my;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MyFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {

	/**
	 * Host context wrapped for this fragment; null until the first ensureContext call, then kept
	 * for the fragment's lifetime.
	 */
	public ContextWrapper componentContext;

	/**
	 * Set together with componentContext; when true, getContext keeps returning the wrapper even
	 * once the fragment's own context has gone null.
	 */
	public boolean contextReady;

	/**
	 * Volatile so that the unlocked null check in componentManager sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Both onAttach overloads call inject, so this flag keeps injection to a single run per
	 * instance.
	 */
	public boolean injected = false;

	@Override
	public Context getContext() {
		// With no host context and contextReady unset, there is nothing to wrap, so null is
		// returned instead of building a wrapper around null.
		if (super.getContext() == null && !contextReady) {
			return null;
		}
		ensureContext();
		return componentContext;
	}

	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		// A no-op if the other onAttach overload has already injected.
		inject();
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The fragment must not be attached again with a different context.
		ContextWrapper wrapper = componentContext;
		// Passes on the first attach, when no wrapper exists yet, and on a later attach only if
		// the existing wrapper resolves to this same activity instance.
		Preconditions.checkState(
			wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be"
				+ " retained.");
		ensureContext();
		inject();
	}

	/**
	 * bindingFactory builds the view binding from an inflater, a parent and an attach flag; it is
	 * handed unchanged to BaseFragment.
	 */
	public Hilt_MyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
		super(bindingFactory);
	}

	private void ensureContext() {
		if (componentContext == null) {
			// Only the first call builds the wrapper; later calls leave both the wrapper and
			// contextReady as they are.
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (componentManager == null) {
			// Double-checked locking: the outer check skips the lock once the manager is set, and
			// the inner check stops two threads that both saw null from each creating a manager.
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * Creates the component manager. This can be overridden to create a custom component manager if
	 * necessary.
	 */
	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	public void inject() {
		// The component must implement MyFragmentComponent and this instance must be a MyFragment,
		// otherwise the casts throw ClassCastException.
		if (!injected) {
			// Set before injecting, so an injection that throws is not retried on a later attach.
			injected = true;
			((MyFragmentComponent) generatedComponent()).injectMyFragment((MyFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass factory so view models are resolved through this fragment's
		// component, passing the superclass factory along as the fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a component context wrapper, so views inflated for this
		// fragment get the same injection context that getContext hands out.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
