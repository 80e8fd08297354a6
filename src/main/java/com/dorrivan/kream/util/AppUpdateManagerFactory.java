/*
 * Builds AppUpdateManager objects for Dagger: create() keeps a Context provider and a
 * ConfigRepository provider, and get() takes one value from each and passes them to the
 * constructor through newInstance.
 */
package com.dorrivan.kream.util;

import android.content.Context;

import com.dorrivan.kream.data.config.ConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class AppUpdateManagerFactory implements Factory<AppUpdateManager> {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;

    public AppUpdateManagerFactory(Provider<Context> provider, Provider<ConfigRepository> provider2) {
        this.contextProvider = provider;
        this.configRepositoryProvider = provider2;
    }

    public static AppUpdateManagerFactory create(Provider<Context> provider, Provider<ConfigRepository> provider2) {
        return new AppUpdateManagerFactory(provider, provider2);
    }

    /**
     * Static, so a manager can be built from values already in hand without any providers.
     */
    public static AppUpdateManager newInstance(Context context, ConfigRepository configRepository) {
        return new AppUpdateManager(context, configRepository);
    }

    @Override
    public AppUpdateManager get() {
        // Nothing is cached here: both providers are called on every get(), and each call returns
        // a new AppUpdateManager.
        return newInstance(this.contextProvider.get(), this.configRepositoryProvider.get());
    }
}
