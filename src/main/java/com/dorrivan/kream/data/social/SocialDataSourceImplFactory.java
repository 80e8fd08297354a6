/*
 * Builds SocialDataSourceImpl objects for Dagger from a SocialApi drawn from the stored Provider
 * at each get() call.
 */
package com.dorrivan.kream.data.social;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.SocialApi;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope name, so nothing here asks for the built instance to be
 * shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialDataSourceImplFactory implements Factory<SocialDataSourceImpl> {

    public final Provider<SocialApi> socialDataSourceProvider;

    public SocialDataSourceImplFactory(Provider<SocialApi> socialDataSourceProvider) {
        this.socialDataSourceProvider = socialDataSourceProvider;
    }

    public static SocialDataSourceImplFactory create(Provider<SocialApi> socialDataSourceProvider) {
        return new SocialDataSourceImplFactory(socialDataSourceProvider);
    }

    /**
     * Static entry for component code that already holds a SocialApi; get() routes through it so
     * both paths construct the same way.
     */
    public static SocialDataSourceImpl newInstance(SocialApi socialApi) {
        return new SocialDataSourceImpl(socialApi);
    }

    @Override
    public SocialDataSourceImpl get() {
        return newInstance(this.socialDataSourceProvider.get());
    }
}
