/*
 * Creates UserStyleRepository objects for Dagger by fetching a UserStyleDataSource from its
 * Provider and handing it to the repository constructor.
 */
package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata; get() still returns a new repository on each
 * call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserStyleRepositoryFactory implements Factory<UserStyleRepository> {

    public final Provider<UserStyleDataSource> styleDataSourceProvider;

    public UserStyleRepositoryFactory(Provider<UserStyleDataSource> styleDataSourceProvider) {
        this.styleDataSourceProvider = styleDataSourceProvider;
    }

    public static UserStyleRepositoryFactory create(Provider<UserStyleDataSource> styleDataSourceProvider) {
        return new UserStyleRepositoryFactory(styleDataSourceProvider);
    }

    public static UserStyleRepository newInstance(UserStyleDataSource dataSource) {
        return new UserStyleRepository(dataSource);
    }

    @Override
    public UserStyleRepository get() {
        // The provider is asked again on every call, so the data source is whatever it yields at
        // that moment.
        return newInstance(styleDataSourceProvider.get());
    }
}
