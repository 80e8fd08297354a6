/*
 * Attaches a fragment to Hilt: on attach it wraps the host context once and injects through
 * PurchasePaymentFragmentComponent, backed by a component manager created lazily and only once.
 * The wrapper also backs getContext and the layout inflater, and ViewModels come from Hilt's
 * factory.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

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

public abstract class Hilt_PurchasePaymentFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    /**
     * Copied from the get-context fix flag; when true, a detached fragment still hands out its
     * wrapper instead of null.
     */
    public boolean hasContextWrapper;

    /**
     * Volatile pairs with the lock so a thread skipping the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Both overloads may run for one attach; the wrapper null check and the injected flag make the
     * second run a no-op.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a later attach names another activity, since the wrapper keeps pointing at the
        // first.
        Preconditions.checkState((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * bindingInflater is handed to BaseFragment unchanged.
     */
    public Hilt_PurchasePaymentFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: a second null test under the lock stops two threads from each creating a
        // manager.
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

    // Injects the fragment's members once through the generated entry point.
    public void inject() {
        // Setting the flag first makes any later or nested call return without injecting.
        if (!injected) {
            injected = true;
            ((PurchasePaymentFragmentComponent) generatedComponent()).injectPurchasePaymentFragment(UnsafeCasts.<PurchasePaymentFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: once detached, super.getContext() is null. This returns null when
        // hasContextWrapper is false, otherwise the stored wrapper.
        if (super.getContext() == null && !hasContextWrapper) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory stays as the fallback for ViewModels that Hilt does not list.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper bound to this fragment, so inflated views can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
