/*
 * Creates UserHaveRepository objects for Dagger. It fetches a UserHaveDataSource from the Provider
 * at each get() and passes it to the repository constructor.
 */
package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; the factory keeps nothing and builds a new repository per
 * get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserHaveRepositoryFactory implements Factory<UserHaveRepository> {

    public final Provider<UserHaveDataSource> haveDataSourceProvider;

    public UserHaveRepositoryFactory(Provider<UserHaveDataSource> haveDataSourceProvider) {
        this.haveDataSourceProvider = haveDataSourceProvider;
    }

    public static UserHaveRepositoryFactory create(Provider<UserHaveDataSource> haveDataSourceProvider) {
        return new UserHaveRepositoryFactory(haveDataSourceProvider);
    }

    /**
     * Accepts the interface type, so the repository gets whatever UserHaveDataSource the graph
     * binds.
     */
    public static UserHaveRepository newInstance(UserHaveDataSource dataSource) {
        return new UserHaveRepository(dataSource);
    }

    @Override
    public UserHaveRepository get() {
        return newInstance(haveDataSourceProvider.get());
    }
}
