/*
 * Builds UserBrandDataSourceImpl objects for Dagger from the UserApi held by the stored Provider.
 */
package com.dorrivan.kream.data.user;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.params.UserApi;

/**
 * No scope name is recorded, so the factory marks no sharing of the built instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserBrandDataSourceImplFactory implements Factory<UserBrandDataSourceImpl> {

    public final Provider<UserApi> brandDataSourceProvider;

    public UserBrandDataSourceImplFactory(Provider<UserApi> brandDataSourceProvider) {
        this.brandDataSourceProvider = brandDataSourceProvider;
    }

    public static UserBrandDataSourceImplFactory create(Provider<UserApi> brandDataSourceProvider) {
        return new UserBrandDataSourceImplFactory(brandDataSourceProvider);
    }

    /**
     * Static, so component code holding a UserApi can build the implementation directly; get()
     * uses the same path.
     */
    public static UserBrandDataSourceImpl newInstance(UserApi userApi) {
        return new UserBrandDataSourceImpl(userApi);
    }

    @Override
    public UserBrandDataSourceImpl get() {
        return newInstance(brandDataSourceProvider.get());
    }
}
