/*
 * Turns a Provider of Context into ScreenSizeHelper objects for Dagger, building a new
 * ScreenSizeHelper from a freshly fetched Context on each get call.
 */
package com.dorrivan.kream.usecase.home;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context this factory asks for must be the Hilt
 * application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextGatewayFactory implements Factory<ScreenSizeHelper> {
    public final javax.inject.Provider<Context> contextProvider;

    public ApplicationContextGatewayFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ScreenSizeHelper get() {
        return newInstance(contextProvider.get());
    }

    public static ApplicationContextGatewayFactory create(javax.inject.Provider<Context> contextProvider) {
        return new ApplicationContextGatewayFactory(contextProvider);
    }

    /**
     * Lets code that already holds a Context build a ScreenSizeHelper without going through a
     * Provider.
     */
    public static ScreenSizeHelper newInstance(Context context) {
        return new ScreenSizeHelper(context);
    }
}
