/*
 * Dagger Factory for ProductRafflesSubscribeApi. Each get() asks the EventApi provider for an
 * instance and hands it, with the module, to provideEventDetailRepository. Nothing is cached here,
 * so Singleton reuse depends on the component that wraps this factory.
 */
package app.di.data;

import com.dorrivan.kream.data.event.ProductRafflesSubscribeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.EventApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EventDetailRepositoryFactory implements Factory<ProductRafflesSubscribeApi> {
    public final DataSourceModule module;
    public final Provider<EventApi> provider;

    public EventDetailRepositoryFactory(DataSourceModule module, Provider<EventApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EventDetailRepositoryFactory create(DataSourceModule module, Provider<EventApi> provider) {
        return new EventDetailRepositoryFactory(module, provider);
    }

    /**
     * Delegates to DataSourceModule.provideProductRafflesSubscribeDataSource;
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static ProductRafflesSubscribeApi provideEventDetailRepository(DataSourceModule module, EventApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideProductRafflesSubscribeDataSource(api));
    }

    /**
     * provider.get() runs on every call, before the module method.
     */
    @Override
    public ProductRafflesSubscribeApi get() {
        return provideEventDetailRepository(module, provider.get());
    }
}
