/*
 * A fragment base class for adding an inventory-selling shipment; it ties the fragment into Hilt
 * before subclass code runs. Attaching builds a context wrapper once, then injects members through
 * AddInventorySellingShipmentComponent, which it takes from a FragmentComponentManager created
 * lazily under a lock. getContext, the cloned layout inflater and the default ViewModel factory
 * all use that wrapper or component, so views and view models share the fragment's bindings. The
 * ViewBinding inflater passed to the constructor goes directly to BaseFragment.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment;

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

public abstract class Hilt_AddInventorySellingShipmentFragment<T extends ViewBinding> extends
        BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until first needed, then built once from the host context and kept.
     */
    public ContextWrapper componentContext;

    /**
     * Captured from the host context alongside componentContext. It decides whether getContext
     * returns null once the fragment is detached.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the unsynchronized first check in componentManager() sees a complete object.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Never cleared, so detaching and reattaching the same instance does not inject it twice.
     */
    public boolean injected = false;

    public Hilt_AddInventorySellingShipmentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Builds the wrapper before injecting. Because both steps are guarded, the second onAttach
        // overload firing for the same attach adds no work.
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Accepts a first attach or a reattach to the same activity; any other activity makes it
        // throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() so this class's getContext override is not re-entered.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again inside it, so concurrent first calls
        // build only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public final Object generatedComponent() {
        // inject() and any other caller share the single component obtained from this one manager.
        return componentManager().generatedComponent();
    }

    // Runs member injection only once, on the first attach.
    public void inject() {
        if (!injected) {
            injected = true;
            ((AddInventorySellingShipmentComponent) generatedComponent())
                    .inject(UnsafeCasts.unsafeCast(this));
        }
    }

    // While detached this stays null, unless the getContext fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Creates the wrapper lazily if getContext is reached before onAttach has built it.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes creation of Hilt-registered view models through their injected factories and
        // leaves the others to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context that exposes this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
