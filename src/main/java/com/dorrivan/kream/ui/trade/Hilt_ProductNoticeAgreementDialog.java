/*
 * Base bottom-sheet dialog that connects ProductNoticeAgreementDialog to Hilt's fragment
 * component. Attaching wraps the host context once and then injects the dialog exactly once via
 * ProductNoticeAgreementDialogInjector, which uses a lazily created, lock-guarded component
 * manager. The wrapped context is also what getContext() returns and what the layout inflater is
 * cloned with, and the default ViewModel factory is routed through Hilt, so the dialog's views and
 * view models share that component.
 */
package com.dorrivan.kream.ui.trade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductNoticeAgreementDialog<T extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Volatile so a thread reading the field without the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures a single injection even when onAttach runs more than once, as when both overloads
     * are invoked.
     */
    public boolean injected = false;

    public Hilt_ProductNoticeAgreementDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> inflate) {
        super(inflate);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails if the dialog is reattached to a different activity, because the wrapper built on
        // the first attach would still point at the first activity's component.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity , "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    /**
     * Builds the wrapper and reads the flag only while no wrapper exists; every later call is a
     * no-op, so the attach and getContext paths can share it.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {

        // First check avoids locking once the manager is set; the second, inside the lock, keeps
        // two racing threads from each creating a manager.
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
        return componentManager().generatedComponent();
    }

    public void inject() {
        if(!injected) {
            // Flag flips before injecting, so a nested call to inject() while injection is running
            // does nothing.
            injected = true;
            ((ProductNoticeAgreementDialogInjector) generatedComponent()).inject((ProductNoticeAgreementDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the dialog is not attached, unless the flag disables this, in which
        // case a wrapper from an earlier attach is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the dialog's view models, passing the default factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so views inflated here can look
        // up the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
