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
public abstract class Hilt_SendToEmailDialog extends BaseBottomSheetDialogFragment implements s1.b.b.b_2 {
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_SendToEmailDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context M() {
        // Null until the first attach has run injectContext.
        return componentContext;
    }

    @Override
    public LayoutInflater A0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.A0(savedInstanceState);
        // Each call wraps the superclass inflater in a new FragmentContextWrapper bound to this dialog.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory N() {
        ViewModelProvider.Factory factory = b.k.a.a.G0(this);
        if (factory != null) {
            return factory;
        }
        return super.N();
    }

    @Override
    public void p0(Context context) {
        super.p0(context);
        injectContext();
    }

    @Override
    public void o0(Activity activity) {
        J = true;
        // Fails only when a wrapped context already exists and FragmentComponentManager.b of it is not this activity.
        b.k.a.a.w(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        injectContext();
    }

    public final void injectContext() {
        // Wrap the context and inject only on the first attach.
        if (componentContext == null) {
            // This must be super.M(), because this class's M() returns componentContext, which is
            // still null here. It is set before injecting, so injection never runs twice, even
            // after a throw.
            componentContext = new FragmentContextWrapper(super.M(), this);
            SendToEmailDialogInjector sendToEmailDialogInjector = ((SendToEmailDialogInjector) l());
            SendToEmailDialog sendToEmailDialog = (SendToEmailDialog) this;
            sendToEmailDialogInjector.injectSendToEmailDialog(sendToEmailDialog);
        }
    }

    public final Object l() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.l();
    }
}
