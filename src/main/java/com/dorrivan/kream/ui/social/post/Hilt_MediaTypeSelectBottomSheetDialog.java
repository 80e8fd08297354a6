/*
 * Base class for MediaTypeSelectBottomSheetDialog that ties injection to the fragment attach step.
 * Either onAttach overload wraps the host context once and then injects the dialog once through
 * MediaTypeSelectBottomSheetDialogInjector. The injection uses a fragment component from a lazily
 * created FragmentComponentManager. The wrapped context is what getContext() returns and what the
 * inflater from onGetLayoutInflater() uses. View models come from Hilt's fragment factory layered
 * over the default one.
 */
package com.dorrivan.kream.ui.social.post;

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

public abstract class Hilt_MediaTypeSelectBottomSheetDialog<T extends ViewBinding> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapper. It stays null until the first attach fills it in initializeContext(),
     * and later attaches reuse the same object.
     */
    public ContextWrapper componentContext;
    /**
     * Decides whether getContext() still answers after detach. It is read from the getContext-fix
     * flag only when the wrapper is first built.
     */
    public boolean retainContext;
    /**
     * Read without the lock on the fast path; volatile makes a manager published under
     * componentManagerLock visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Once true, inject() does nothing, so the second onAttach overload and later re-attaches do
     * not inject again.
     */
    public boolean injected = false;

    public Hilt_MediaTypeSelectBottomSheetDialog(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends T> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check holds on the first attach, when no wrapper exists yet. Later it requires the
        // same activity, so a retained dialog moved to a new activity fails here.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken at the same moment as the wrapper, so later changes in the host context do not
            // alter it.
            retainContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper bound to this dialog, so inflated views see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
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

    public void inject() {
        if (!injected) {
            // Marked before calling the component, so any re-entry during injection skips a second
            // injection.
            injected = true;
            ((MediaTypeSelectBottomSheetDialogInjector) generatedComponent()).inject(UnsafeCasts.<MediaTypeSelectBottomSheetDialog>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Once detached, no context is returned unless the getContext fix is disabled.
        if (super.getContext() == null && !retainContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
