/*
 * Supplies the injection plumbing for a view-binding fragment whose concrete class is a
 * ProductFeedGridFragment. On attach, either onAttach overload builds a component-aware
 * ContextWrapper around the host context, then calls inject. inject asks a lazily created
 * FragmentComponentManager for the generated component and calls injectFragment on it. getContext
 * and the layout inflater hand out that wrapper instead of the raw context, and the default
 * ViewModel factory is routed through Hilt.
 */
package com.dorrivan.kream.ui.social.product.grid;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

/**
 * The unsafeCast in inject assumes the runtime object is a ProductFeedGridFragment, since
 * injectFragment accepts only that type.
 */
public abstract class Hilt_ProductFeedGridFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and kept afterwards; it stays null until a host context
     * exists.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set alongside contextWrapper from the FragmentGetContextFix flag; when true, getContext
     * keeps returning the wrapper even after super.getContext() turns null.
     */
    public boolean isAppContext;
    /**
     * volatile so the unlocked first check in componentManager sees a fully constructed manager
     * written by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before injectFragment runs and never reset, so a second or reentrant inject call
     * does nothing.
     */
    public boolean injected = false;

    public Hilt_ProductFeedGridFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() rather than this class's getContext, which would call back
            // into this method.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            isAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // AndroidX Fragment's onAttach(Context) itself calls the deprecated onAttach(Activity)
        // when the host is an Activity, so this work can run twice; both following steps skip
        // repeated calls.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different Activity fails this check, because the wrapper and
        // injected objects belong to the first host.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * componentManager calls this under componentLock only while no manager exists yet.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects this fragment through the generated component, only once.
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProductFeedGridFragmentComponent) generatedComponent()).injectFragment(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null, unless the get-context fix is disabled, in which case
        // the wrapper built earlier is still returned.
        if (super.getContext() == null && !isAppContext) {
            return null;
        }
        // Builds the wrapper on demand if getContext runs before onAttach has called
        // initContextWrapper.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
        // can reach its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels registered with Hilt are built by Hilt's factory; any other ViewModel falls
        // back to the superclass factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
