package com.dorrivan.kream.ui.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.data.user.UserWishRepository;
import com.dorrivan.kream.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import i5.FragmentComponentImpl;
import i5.SingletonComponentImpl;

import kotlinx.coroutines.CoroutineScope;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import n8.AddWishDialog_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import tb.WishUseCase;

/**
 * Base for AddWishDialog on the bottom-sheet base class. It supplies the component, the wrapped
 * context and one-time injection of the coroutine scope and the two wish use cases.
 */
public abstract class Hilt_AddWishDialog<T extends x1.a_2> extends BaseBottomSheetDialogFragment<T> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_AddWishDialog(yj.d_2 function3) {
        super(function3);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the manager. Without the inner check, two racing threads
        // could each build and store one.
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
        // The wrapper is returned even without a host context once disableGetContextFix is true.
        // Otherwise a missing host context yields null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.componentContext == null) {
            // The wrapper is built once. Later calls keep the first wrapper and the first value of
            // disableGetContextFix.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Member injection as performed by the generated component; the two use cases differ only in their kind argument.
    public final void inject() {
        // Setting the flag before any provider call means a second attach never reassigns the
        // fields, even if the first attempt threw.
        if (!this.injected) {
            this.injected = true;
            AddWishDialog_GeneratedInjector injector = (AddWishDialog_GeneratedInjector) generatedComponent();
            AddWishDialog dialog = (AddWishDialog) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            dialog.coroutineScope = (CoroutineScope) singletonComponent.coroutineScopeProvider.get();
            UserWishRepository repository = (UserWishRepository) singletonComponent.userWishRepositoryProvider.get();
            // The two use cases differ only in the kind argument, 0 and 1. Each gets its own
            // provider call and its own useCaseDependency.
            WishUseCase primaryUseCase = new WishUseCase(repository, 0);
            primaryUseCase.useCaseDependency = singletonComponent.useCaseDependency();
            dialog.primaryWishUseCase = primaryUseCase;
            // The repository is requested again rather than reused. Whether it is the same
            // instance depends on the provider's scope.
            UserWishRepository secondRepository = (UserWishRepository) singletonComponent.userWishRepositoryProvider.get();
            WishUseCase secondaryUseCase = new WishUseCase(secondRepository, 1);
            secondaryUseCase.useCaseDependency = singletonComponent.useCaseDependency();
            dialog.secondaryWishUseCase = secondaryUseCase;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the dialog see a wrapper context that refers to this fragment.
        return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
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
        // The first attach passes because no wrapper exists yet. A re-attach passes only for the
        // same activity instance.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            attachedToSameActivity = true;
        } else {
            attachedToSameActivity = false;
        }
        com.google.android.play.core.ktx.a_2.c(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
