/*
 * Dagger Factory in which get() takes a UserApi from the provider and passes it to
 * provideUserAltRepository, which calls DataSourceModule.provideUserWishDataSource. Three other
 * factories in this package take the same UserApi provider type for their own data sources.
 */
package app.di.data;

import com.dorrivan.kream.data.user.UserWishDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.params.UserApi;
import javax.inject.Provider;

/**
 * Builds the UserWishDataSource from the module and a UserApi provider. It keeps no instance of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class UserAltRepositoryFactory implements Factory<UserWishDataSource> {
    public final DataSourceModule module;
    public final Provider<UserApi> provider;

    public UserAltRepositoryFactory(DataSourceModule module, Provider<UserApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UserAltRepositoryFactory create(DataSourceModule module, Provider<UserApi> provider) {
        return new UserAltRepositoryFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static UserWishDataSource provideUserAltRepository(DataSourceModule module, UserApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideUserWishDataSource(api));
    }

    /**
     * Asks the provider again on each call; whether that yields a shared UserApi is up to the
     * provider.
     */
    @Override
    public UserWishDataSource get() {
        return provideUserAltRepository(module, provider.get());
    }
}
