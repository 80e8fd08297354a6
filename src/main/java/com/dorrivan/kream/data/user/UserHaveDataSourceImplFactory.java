/*
 * Builds UserHaveDataSourceImpl objects for Dagger from the UserApi supplied by the stored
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
 * No scope name is recorded, so the factory gives no sign that the instance is shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserHaveDataSourceImplFactory implements Factory<UserHaveDataSourceImpl> {

    public final Provider<UserApi> haveDataSourceProvider;

    /**
     * The argument is a Provider of UserApi, stored unread until get() is called.
     */
    public UserHaveDataSourceImplFactory(Provider<UserApi> dataSource) {
        this.haveDataSourceProvider = dataSource;
    }

    public static UserHaveDataSourceImplFactory create(Provider<UserApi> haveDataSourceProvider) {
        return new UserHaveDataSourceImplFactory(haveDataSourceProvider);
    }

    public static UserHaveDataSourceImpl newInstance(UserApi userApi) {
        return new UserHaveDataSourceImpl(userApi);
    }

    @Override
    public UserHaveDataSourceImpl get() {
        return newInstance(haveDataSourceProvider.get());
    }
}
