/*
 * Gives SendToEmailDialog, a bottom-sheet dialog built from a layout id, Hilt injection and a
 * context bound to its component. Both onAttach overloads end in injectContext. On its first run
 * it wraps the superclass context with FragmentComponentManager.createContextWrapper, stores the
 * wrapper and injects the dialog from the FragmentComponentManager that generatedComponent creates
 * lazily. After that, getContext returns the wrapper and onGetLayoutInflater builds inflaters over
 * a fresh wrapper. The default ViewModel factory is Hilt's wrapper around the superclass one.
 */
package com.dorrivan.kream.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import di.app.main.ui.widget.SendToEmailDialogInjector;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Wraps this dialog's context and inflater in FragmentContextWrapper and injects SendToEmailDialog once, on the first
 * attach.
 */
public abstract class Hilt_SendToEmailDialog extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until the first injectContext. Nothing here ever clears it, so injection happens once
     * per instance.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_SendToEmailDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the superclass has no context, rather than a wrapper left over
        // from an earlier attach.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater in a new FragmentContextWrapper bound to this dialog.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A later call from the other overload does nothing, because injectContext checks
        // componentContext first.
        injectContext();
    }

    @Override
    public void onAttach(Activity activity) {
        // Example: the dialog is first attached under activity A, then onAttach runs with B.
        // componentContext is set and findActivity gives A, and A != B, so checkState throws
        // before the second injectContext.
        super.onAttach(activity);
        // Fails only when a wrapped context already exists and FragmentComponentManager.b of it is not this activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectContext();
    }

    public final void injectContext() {
        // Wrap the context and inject only on the first attach.
        if (componentContext == null) {
            // Uses super.getContext() because getContext here returns componentContext, which is
            // still null at this point.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            SendToEmailDialogInjector sendToEmailDialogInjector = ((SendToEmailDialogInjector) generatedComponent());
            SendToEmailDialog sendToEmailDialog = (SendToEmailDialog) this;
            sendToEmailDialogInjector.injectSendToEmailDialog(sendToEmailDialog);
        }
    }

    public final Object generatedComponent() {
        // Double-checked locking on componentLock. Volatile makes the manager visible to readers
        // that skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
