/*
 * Builds UserWishDataSourceImpl objects for Dagger from the UserApi supplied by the stored
 * Provider.
 */
package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.params.UserApi;

/**
 * No scope name is recorded, so the factory does not mark the instance as shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserWishDataSourceImplFactory implements Factory<UserWishDataSourceImpl> {

    public final Provider<UserApi> wishDataSourceProvider;

    /**
     * Stores the Provider of UserApi without calling it; the API is requested only when get()
     * runs.
     */
    public UserWishDataSourceImplFactory(Provider<UserApi> dataSource) {
        this.wishDataSourceProvider = dataSource;
    }

    public static UserWishDataSourceImplFactory create(Provider<UserApi> wishDataSourceProvider) {
        return new UserWishDataSourceImplFactory(wishDataSourceProvider);
    }

    public static UserWishDataSourceImpl newInstance(UserApi userApi) {
        return new UserWishDataSourceImpl(userApi);
    }

    @Override
    public UserWishDataSourceImpl get() {
        return newInstance(wishDataSourceProvider.get());
    }
}
