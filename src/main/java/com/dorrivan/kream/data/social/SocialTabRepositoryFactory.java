/*
 * Builds SocialTabRepository instances for Dagger by passing the SocialTabDataSource from its
 * Provider into the repository constructor.
 */
package com.dorrivan.kream.data.social;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only metadata here; each get() creates a new repository, so sharing depends
 * on the component's caching.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialTabRepositoryFactory implements Factory<SocialTabRepository> {

    public final Provider<SocialTabDataSource> tabDataSourceProvider;

    public SocialTabRepositoryFactory(Provider<SocialTabDataSource> tabDataSourceProvider) {
        this.tabDataSourceProvider = tabDataSourceProvider;
    }

    public static SocialTabRepositoryFactory create(Provider<SocialTabDataSource> tabDataSourceProvider) {
        return new SocialTabRepositoryFactory(tabDataSourceProvider);
    }

    public static SocialTabRepository newInstance(SocialTabDataSource dataSource) {
        return new SocialTabRepository(dataSource);
    }

    @Override
    public SocialTabRepository get() {
        return newInstance(tabDataSourceProvider.get());
    }
}
