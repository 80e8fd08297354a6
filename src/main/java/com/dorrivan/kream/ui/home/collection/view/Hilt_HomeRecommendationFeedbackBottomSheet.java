/*
 * Connects the feedback bottom sheet to Hilt's fragment component. On attach it wraps the host
 * context once, then injects the subclass through HomeRecommendationFeedbackBottomSheetComponent.
 * getContext and the layout inflater hand out that wrapper, so views and children resolve the same
 * component. The component manager is built lazily under a lock and backs both generatedComponent
 * and inject.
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

public abstract class Hilt_HomeRecommendationFeedbackBottomSheet<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {


    public Hilt_HomeRecommendationFeedbackBottomSheet(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingFactory) {
        super(bindingFactory);
    }
    


    public ContextWrapper componentContext;


    public boolean hasActivityContext;

    public volatile FragmentComponentManager componentManager;


    public final Object componentLock = new Object();


    /**
     * Set before the injection call, so a later onAttach does not inject a second time. That
     * includes the Activity overload, which androidx's onAttach(Context) calls when a host
     * activity exists.
     */
    public boolean injected = false;


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach must run first because it makes super.getContext() non-null, and
        // ensureContext wraps that context.
        ensureContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;

        // Throws IllegalStateException when an earlier wrapper belongs to another activity,
        // meaning this instance outlived its host; a null wrapper means this is the first attach.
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
        // After detach super.getContext() is null. Null is then returned unless
        // hasActivityContext, read once from the unwrapped context in ensureContext, is true; in
        // that case the cached wrapper is still returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Casts the component to the entry point and hands this object over as the concrete sheet, so
     * the runtime object must be a HomeRecommendationFeedbackBottomSheet.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((HomeRecommendationFeedbackBottomSheetComponent) generatedComponent()).injectFeedbackBottomSheet(
                    UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-aware wrapper so views inflated for this sheet
        // see the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
