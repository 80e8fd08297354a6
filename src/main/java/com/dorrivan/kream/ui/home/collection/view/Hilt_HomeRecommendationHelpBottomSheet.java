/*
 * Connects the help bottom sheet to Hilt's fragment component. Attaching wraps the host context
 * once and then injects the subclass through HomeRecommendationHelpBottomSheetComponent.
 * getContext and the inflater return that wrapper, so lookups from views reach this fragment's
 * component. The manager behind generatedComponent is created lazily under componentLock.
 */
package com.dorrivan.kream.ui.home.collection.view;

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

public abstract class Hilt_HomeRecommendationHelpBottomSheet<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {


    public Hilt_HomeRecommendationHelpBottomSheet(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
    }
    


    public ContextWrapper componentContext;


    public boolean hasActivityContext;

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built manager; only
     * the slow path takes the lock.
     */
    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();


    /**
     * Flipped before the entry point runs, so the two onAttach overloads, which can both fire for
     * one attach, inject only once.
     */
    public boolean injected = false;


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: super.onAttach supplies the context that ensureContext wraps, and inject
        // needs that wrapper in place.
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;

        // A wrapper tied to a different activity means the fragment instance was kept across
        // hosts, and checkState then throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        inject();
    }

    // Wraps the host context once so that the fragment component can be resolved from it.
    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Returns null once detached, unless hasActivityContext was true when the wrapper was
        // made; in that case the cached wrapper keeps being returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the base factory so ViewModels requested through this fragment go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Works only if this object is really a HomeRecommendationHelpBottomSheet, since the cast
     * hands it to the entry point as that type.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeRecommendationHelpBottomSheetComponent) generatedComponent()).injectHelpBottomSheet(
                    UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
