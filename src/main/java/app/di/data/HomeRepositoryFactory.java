/*
 * Bridges HomeApi to HomeTabApi for Dagger. get() takes the current HomeApi from the provider and
 * passes it through provideHomeRepository to DataSourceModule.provideHomeDataSource. The static
 * create and provideHomeRepository methods let callers build the factory or the value directly.
 */
package app.di.data;

import com.dorrivan.kream.data.home.HomeTabApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.HomeApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeRepositoryFactory implements Factory<HomeTabApi> {
    public final DataSourceModule module;
    public final Provider<HomeApi> provider;

    public HomeRepositoryFactory(DataSourceModule module, Provider<HomeApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomeRepositoryFactory create(DataSourceModule module, Provider<HomeApi> provider) {
        return new HomeRepositoryFactory(module, provider);
    }

    /**
     * Rejects a null module result with NullPointerException through checkNotNullFromProvides.
     */
    public static HomeTabApi provideHomeRepository(DataSourceModule module, HomeApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideHomeDataSource(api));
    }

    @Override
    public HomeTabApi get() {
        return provideHomeRepository(module, provider.get());
    }
}
