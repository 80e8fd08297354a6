/*
 * Turns a SellerApi from the provider into an InventorySellingDataSource for Dagger. get() calls
 * provideSellerRepository, which delegates to DataSourceModule.provideInventorySellingDataSource.
 * Only the module and provider are held; the component handles Singleton reuse.
 */
package app.di.data;

import com.dorrivan.kream.data.seller.InventorySellingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.SellerApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SellerRepositoryFactory implements Factory<InventorySellingDataSource> {
    public final DataSourceModule module;
    public final Provider<SellerApi> provider;

    public SellerRepositoryFactory(DataSourceModule module, Provider<SellerApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SellerRepositoryFactory create(DataSourceModule module, Provider<SellerApi> provider) {
        return new SellerRepositoryFactory(module, provider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
     */
    public static InventorySellingDataSource provideSellerRepository(DataSourceModule module, SellerApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideInventorySellingDataSource(api));
    }

    /**
     * Queries the provider on every call rather than once at construction.
     */
    @Override
    public InventorySellingDataSource get() {
        return provideSellerRepository(module, provider.get());
    }
}
