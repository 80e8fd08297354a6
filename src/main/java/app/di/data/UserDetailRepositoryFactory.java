/*
 * Resolves the UserApi provider in get() and passes the result, with the module, to
 * provideUserDetailRepository. That static method can also be called directly with a UserApi,
 * skipping the provider.
 */
package app.di.data;

import com.dorrivan.kream.data.user.UserHaveDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.params.UserApi;
import javax.inject.Provider;

/**
 * Builds the UserHaveDataSource from the module and a UserApi provider. It keeps no instance of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserDetailRepositoryFactory implements Factory<UserHaveDataSource> {
    public final DataSourceModule module;
    public final Provider<UserApi> provider;

    public UserDetailRepositoryFactory(DataSourceModule module, Provider<UserApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserDetailRepositoryFactory create(DataSourceModule module, Provider<UserApi> provider) {
        return new UserDetailRepositoryFactory(module, provider);
    }

    /**
     * Wraps DataSourceModule.provideUserHaveDataSource; a null result throws NullPointerException
     * through checkNotNullFromProvides.
     */
    public static UserHaveDataSource provideUserDetailRepository(DataSourceModule module, UserApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideUserHaveDataSource(api));
    }

    /**
     * Singleton reuse, per the scope metadata, is left to the component; this method calls the
     * module every time.
     */
    @Override
    public UserHaveDataSource get() {
        return provideUserDetailRepository(module, provider.get());
    }
}
