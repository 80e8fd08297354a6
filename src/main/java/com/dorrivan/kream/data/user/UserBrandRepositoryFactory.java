/*
 * Creates UserBrandRepository objects for Dagger by passing a UserBrandDataSource, fetched from
 * the Provider on each get(), to the repository constructor.
 */
package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope appears only as metadata; this class keeps no instance and returns a new
 * repository per call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserBrandRepositoryFactory implements Factory<UserBrandRepository> {

    public final Provider<UserBrandDataSource> brandDataSourceProvider;

    public UserBrandRepositoryFactory(Provider<UserBrandDataSource> brandDataSourceProvider) {
        this.brandDataSourceProvider = brandDataSourceProvider;
    }

    public static UserBrandRepositoryFactory create(Provider<UserBrandDataSource> brandDataSourceProvider) {
        return new UserBrandRepositoryFactory(brandDataSourceProvider);
    }

    /**
     * Takes the interface type, so the repository receives whichever UserBrandDataSource
     * implementation the graph binds.
     */
    public static UserBrandRepository newInstance(UserBrandDataSource brandDataSource) {
        return new UserBrandRepository(brandDataSource);
    }

    @Override
    public UserBrandRepository get() {
        return newInstance(brandDataSourceProvider.get());
    }
}
