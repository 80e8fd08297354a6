/*
 * Attaches Hilt injection to the settings web activity: onCreate asks generatedComponent for the
 * activity component, injects SettingWebActivity through it, and only then calls super.onCreate.
 * generatedComponent builds a single ActivityComponentManager on first use and reuses it
 * afterwards. getDefaultViewModelProviderFactory passes the superclass factory to Hilt to wrap,
 * and falls back to the superclass factory when the wrapper is null.
 */
package com.dorrivan.kream.ui.setting.web;

import android.os.Bundle;

import di.app.main.ui.setting.web.SettingWebActivityInjector;

import com.dorrivan.kream.ui.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SettingWebActivity extends BaseActivity<androidx.viewbinding.ViewBinding> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * on the unlocked fast path.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips locking once the field is set, and the inner one
        // stops two threads that both saw null from making two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before the activity itself is created.
        SettingWebActivityInjector settingWebActivityInjector =
                ((SettingWebActivityInjector) generatedComponent());
        SettingWebActivity settingWebActivity = (SettingWebActivity) this;
        settingWebActivityInjector.injectSettingWebActivity(settingWebActivity);
        super.onCreate(savedInstanceState);
    }
}
