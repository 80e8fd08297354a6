/*
 * Connects the custom warning bottom-sheet dialog to Hilt's fragment component. On the first
 * attach it builds the wrapped host context and injects the dialog through
 * CustomWarningDialogInjector; an `injected` flag makes any later attach skip injection. The
 * component manager is made lazily under a lock and backs generatedComponent. getContext, the
 * layout inflater and the default ViewModel factory all pass through Hilt, so the dialog's views
 * and ViewModels use its graph.
 */
package com.dorrivan.kream.ui.trade.warning;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CustomWarningDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped with this dialog. It is created once, on first need, and kept
     * afterward.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so a thread that reads it without the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock taken only on the slow path of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Read from the host context when the wrapper is made; it decides whether getContext returns
     * the wrapper while detached.
     */
    public boolean disableGetContextFix;

    /**
     * Becomes true on the first injection; nothing in this class resets it.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNeeded();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is accepted only from the activity the existing wrapper belongs to; any
        // other activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }

    /**
     * Forwards the binding function (inflater, parent, attach flag) to
     * BaseBottomSheetDialogFragment unchanged.
     */
    public Hilt_CustomWarningDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> viewBinding) {
        super(viewBinding);
    }

    private void initComponentContext() {
        // Calls super.getContext() because the overridden getContext returns the wrapper and calls
        // back into this method.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
        // Double-checked locking: once the field is set, readers skip the lock, and the inner
        // check stops racing threads from making two managers.
        synchronized(componentLock) {
             if (componentManager == null) {
               componentManager = createComponentManager();
             }
            }
         }
        return componentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marked before inject runs, so whichever onAttach overload runs next skips this
            // block.
            injected = true;
            ((CustomWarningDialogInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host this returns null, unless the fix flag is disabled; in that case the
        // existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels registered with Hilt come from the graph; any other ViewModel is handled by
        // the base factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here builds the manager if no earlier call has.
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so views inflated in the dialog can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
