/*
 * Supplies ProductRaffleApi instances to Dagger by feeding an EventApi from the provider into
 * DataSourceModule. The factory holds only the module and the provider; the Singleton scope is
 * recorded as metadata and applied by the component, not here.
 */
package app.di.data;

import com.dorrivan.kream.data.event.ProductRaffleApi;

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
public final class EventRepositoryFactory implements Factory<ProductRaffleApi> {
    public final DataSourceModule module;
    public final Provider<EventApi> provider;

    public EventRepositoryFactory(DataSourceModule module, Provider<EventApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EventRepositoryFactory create(DataSourceModule module, Provider<EventApi> provider) {
        return new EventRepositoryFactory(module, provider);
    }

    /**
     * A null from provideProductRaffleDataSource becomes a NullPointerException via
     * checkNotNullFromProvides.
     */
    public static ProductRaffleApi provideEventRepository(DataSourceModule module, EventApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideProductRaffleDataSource(api));
    }

    /**
     * Fetches the EventApi from the provider again each time before calling the module.
     */
    @Override
    public ProductRaffleApi get() {
        return provideEventRepository(module, provider.get());
    }
}
