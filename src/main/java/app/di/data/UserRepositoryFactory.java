/*
 * Produces UserBrandDataSource for Dagger from a UserApi. get() resolves the provider and calls
 * provideUserRepository, which delegates to DataSourceModule.provideUserBrandDataSource. The
 * component, not this factory, applies the Singleton scope.
 */
package app.di.data;

import com.dorrivan.kream.data.user.UserBrandDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.params.UserApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserRepositoryFactory implements Factory<UserBrandDataSource> {
    public final DataSourceModule module;
    public final Provider<UserApi> provider;

    public UserRepositoryFactory(DataSourceModule module, Provider<UserApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserRepositoryFactory create(DataSourceModule module, Provider<UserApi> provider) {
        return new UserRepositoryFactory(module, provider);
    }

    /**
     * Rejects a null module result with NullPointerException through checkNotNullFromProvides.
     */
    public static UserBrandDataSource provideUserRepository(DataSourceModule module, UserApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideUserBrandDataSource(api));
    }

    /**
     * Looks up the UserApi on every call before building the data source.
     */
    @Override
    public UserBrandDataSource get() {
        return provideUserRepository(module, provider.get());
    }
}
