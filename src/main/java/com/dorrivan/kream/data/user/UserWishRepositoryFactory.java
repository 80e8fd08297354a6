/*
 * Creates UserWishRepository objects for Dagger by passing the UserWishDataSource from its
 * Provider to the repository constructor on each get().
 */
package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; this factory builds a new repository per call and leaves any
 * caching to the component.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserWishRepositoryFactory implements Factory<UserWishRepository> {

    public final Provider<UserWishDataSource> wishDataSourceProvider;

    public UserWishRepositoryFactory(Provider<UserWishDataSource> wishDataSourceProvider) {
        this.wishDataSourceProvider = wishDataSourceProvider;
    }

    public static UserWishRepositoryFactory create(Provider<UserWishDataSource> wishDataSourceProvider) {
        return new UserWishRepositoryFactory(wishDataSourceProvider);
    }

    /**
     * Takes the UserWishDataSource interface, so the repository receives whatever implementation
     * the graph binds to it.
     */
    public static UserWishRepository newInstance(UserWishDataSource dataSource) {
        return new UserWishRepository(dataSource);
    }

    @Override
    public UserWishRepository get() {
        return newInstance(wishDataSourceProvider.get());
    }
}
