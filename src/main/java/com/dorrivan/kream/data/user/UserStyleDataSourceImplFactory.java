/*
 * Builds UserStyleDataSourceImpl objects for Dagger from the UserApi drawn from the stored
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
 * No scope name is recorded, so nothing here marks the built instance as shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserStyleDataSourceImplFactory implements Factory<UserStyleDataSourceImpl> {

    public final Provider<UserApi> styleDataSourceProvider;

    public UserStyleDataSourceImplFactory(Provider<UserApi> styleDataSourceProvider) {
        this.styleDataSourceProvider = styleDataSourceProvider;
    }

    public static UserStyleDataSourceImplFactory create(Provider<UserApi> styleDataSourceProvider) {
        return new UserStyleDataSourceImplFactory(styleDataSourceProvider);
    }

    /**
     * Static path for component code that already holds a UserApi; get() routes through it so both
     * ways build alike.
     */
    public static UserStyleDataSourceImpl newInstance(UserApi userApi) {
        return new UserStyleDataSourceImpl(userApi);
    }

    @Override
    public UserStyleDataSourceImpl get() {
        return newInstance(styleDataSourceProvider.get());
    }
}
