/*
 * Ties the exclusive review's alert dialog to a Hilt fragment component. The first attach builds a
 * context wrapper from the host context. Both onAttach overloads then inject through
 * BuyExclusiveProductReviewAlertDialogInjector. getContext, the layout inflater and the view model
 * factory use that wrapper and component. The component manager is created under a lock on first
 * use, and every later call gets the same manager. A reattach to a different activity is refused
 * instead of rebuilding the wrapper.
 */
package com.dorrivan.kream.ui.trade.buy.exclusive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of the exclusive review's alert dialog (not in the tree: written in the form of the normal review's
 * Hilt_BuyProductReviewAlertDialog, its sibling): a per-dialog component and context, injection once on attach, and
 * the view model factory.
 */
public abstract class Hilt_BuyExclusiveProductReviewAlertDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T>
        implements GeneratedComponentManagerHolder {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Volatile because componentManager reads it without holding componentLock.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so when one attach runs both onAttach overloads, the second
     * inject does nothing.
     */
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any wrapper from an earlier attach; on a first attach it is null, which passes the check
        // below.
        ContextWrapper wrapper = componentContext;
        // Fails when the dialog is attached to a different activity, because the wrapper and
        // component stay tied to the first one.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }


    public Hilt_BuyExclusiveProductReviewAlertDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    private void initializeComponentContext() {
        // Built only once; the flag below is read from the same host context at that moment and
        // never updated after.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists; the locked check makes
        // concurrent first calls build only one manager.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    @Override
    public Context getContext() {
        // Not yet attached: report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Once attached, or with the fix disabled, callers get the wrapper that carries the
        // component, not the host context itself.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so viewModels() in the subclass can build view models from
        // this dialog's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponent() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Casts the component to the injector entry point and unchecked-casts this to the concrete
     * dialog, so only that subclass may extend this base.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BuyExclusiveProductReviewAlertDialogInjector) generatedComponent())
                    .injectDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater again on each call, so views inflated for the dialog resolve its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
