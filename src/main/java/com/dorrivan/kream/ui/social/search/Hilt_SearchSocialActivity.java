/*
 * Gives dependency injection to an activity whose concrete type is SearchSocialActivity. The
 * constructor registers a listener that calls inject once a context exists, and inject lazily
 * builds the activity component manager and passes this instance to the component's injector. The
 * view-model factory is wrapped so that it goes through the same component.
 */
package com.dorrivan.kream.ui.social.search;

import androidx.lifecycle.ViewModelProvider;

import com.dorrivan.kream.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchSocialActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    /**
     * Never reset, so a repeated context-available callback does not inject a second time.
     */
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;

    public Hilt_SearchSocialActivity(Function1<? super LayoutInflater, ? extends T> fn1) {
        super(fn1);
        // Injection runs during creation as soon as a context is available, so fields are set
        // before subclass code that follows super.onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    /** Injects the activity once, when its context is available (its injector in the activity component). */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchSocialActivityInjector) generatedComponent()).injectSearchSocialActivity(UnsafeCasts.<SearchSocialActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one manager is made, even if two
        // threads call at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View-model classes that the injection factory does not handle fall through to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
