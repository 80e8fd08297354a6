/*
 * Gives a bottom-sheet dialog fragment the same injection flow as a plain fragment: a lazily
 * created FragmentComponentManager, a context wrapper made once in initContext, and one-time
 * member injection driven by onAttach. The context wrapper is held as a
 * ViewComponentManager.FragmentContextWrapper, so the value from createContextWrapper is cast on
 * creation. getContext, onGetLayoutInflater and the view-model factory all route through this
 * fragment's component. The cast in inject means only AddWishDialog can extend this class.
 */
package com.dorrivan.kream.ui.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.view.ViewGroup;
import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class Hilt_AddWishDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock still sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards inject; it is set first, so any call made while injection runs returns early.
     */
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Typed as the fragment wrapper, which findActivity in onAttach(Activity) then walks to the
     * host activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_AddWishDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> function3) {
        super(function3);
    }

    /**
     * Two null checks around one lock mean the manager is built once, and only the first caller
     * pays for the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No host context and fix not disabled gives null; the flag is false until initContext
        // sets it, so a dialog not yet attached always lands here.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the dialog's default factory, which it keeps as the fallback for
        // view models it does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.componentContext == null) {
            // Cast to the field's type; a different wrapper type would throw ClassCastException on
            // the first attach.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection as performed by the generated component; the two use cases differ only in their kind argument.
    public final void inject() {
        // Checked and set before the injector call, so a second attach skips injection.
        if (!this.injected) {
            this.injected = true;
            AddWishDialog_GeneratedInjector injector = (AddWishDialog_GeneratedInjector) generatedComponent();
            AddWishDialog dialog = (AddWishDialog) this;
            // The component sets the scope and the two wish requests: the posting one (kind 0) and the
            // deleting one (kind 1).
            injector.injectAddWishDialog(dialog);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated dialog views get a wrapped context, so lookups from a view reach this dialog's
        // component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // First attach has no wrapper yet and passes. Later attaches pass only when the wrapper's
        // activity is the same instance as the new one; otherwise checkState throws with the
        // message below.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
