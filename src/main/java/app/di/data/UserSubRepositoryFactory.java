/*
 * Dagger Factory in which get() resolves the UserApi provider and forwards to
 * provideUserSubRepository, which calls DataSourceModule.provideUserStyleDataSource. create only
 * pairs the module with the provider; no UserApi is requested until get() runs.
 */
package app.di.data;

import com.dorrivan.kream.data.user.UserStyleDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.params.UserApi;
import javax.inject.Provider;

/**
 * Builds the UserStyleDataSource from the module and a UserApi provider. It keeps no instance of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserSubRepositoryFactory implements Factory<UserStyleDataSource> {
    public final DataSourceModule module;
    public final Provider<UserApi> provider;

    public UserSubRepositoryFactory(DataSourceModule module, Provider<UserApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserSubRepositoryFactory create(DataSourceModule module, Provider<UserApi> provider) {
        return new UserSubRepositoryFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException.
     */
    public static UserStyleDataSource provideUserSubRepository(DataSourceModule module, UserApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideUserStyleDataSource(api));
    }

    /**
     * Calls the module on every invocation; any single-instance reuse comes from the component.
     */
    @Override
    public UserStyleDataSource get() {
        return provideUserSubRepository(module, provider.get());
    }
}
