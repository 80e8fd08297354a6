package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import inject.Provider;

/**
 * Builds a UserHaveRepository over a UserHaveDataSource. The Singleton scope is enforced outside
 * this factory.
 */
@e_2
@s_2
@ScopeMetadata("javax.inject.Singleton")
public final class UserHaveRepositoryFactory implements Factory<UserHaveRepository> {

    public final Provider<UserHaveDataSource> haveDataSourceProvider;

    public UserHaveRepositoryFactory(Provider<UserHaveDataSource> haveDataSourceProvider) {
        this.haveDataSourceProvider = haveDataSourceProvider;
    }

    public static UserHaveRepositoryFactory create(Provider<UserHaveDataSource> haveDataSourceProvider) {
        return new UserHaveRepositoryFactory(haveDataSourceProvider);
    }

    public static UserHaveRepository newInstance(UserHaveDataSource dataSource) {
        return new UserHaveRepository(dataSource);
    }

    @Override
    public UserHaveRepository get() {
        // Every call asks the provider and constructs a new repository.
        return newInstance(haveDataSourceProvider.get());
    }
}
