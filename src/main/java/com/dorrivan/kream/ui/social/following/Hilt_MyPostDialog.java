/*
 * Adds Hilt field injection to MyPostDialog, a bottom-sheet dialog built on
 * BaseBottomSheetDialogFragment from a view-binding inflater. Its injector type,
 * MyPostDialogInjector, comes from the social.post package. On attach it first builds a
 * FragmentContextWrapper over the base context. It then injects once from a fragment component
 * created on first request. getContext and onGetLayoutInflater hand out wrapped contexts tied to
 * this fragment.
 */
package com.dorrivan.kream.ui.social.following;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.social.post.MyPostDialogInjector;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyPostDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager {
    public boolean contextResolved;
    public boolean injected = false;
    /**
     * Guards the one-time creation of componentManager; final so that every thread locks the same
     * object.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;

    public Hilt_MyPostDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from super.getContext() so that it wraps the real attach context, not this
            // class's own getContext override.
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextResolved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Both conditions matter: with no base context and the fix enabled this returns null, and
        // with the fix disabled the wrapper is returned regardless.
        if (super.getContext() == null && !this.contextResolved) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory sits in front of the default one, which still serves view models
        // that Hilt does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before the component lookup, so repeated onAttach calls reach the injector at
            // most once.
            this.injected = true;
            ((MyPostDialogInjector) generatedComponent()).inject((MyPostDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // With no earlier wrapper the check passes. Otherwise, findActivity on the old wrapper
        // must return this same activity.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
