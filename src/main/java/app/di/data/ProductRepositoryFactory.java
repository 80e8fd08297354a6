/*
 * Supplies Inventory95ProductApi to Dagger, built from the app.product.ProductApi obtained through
 * the provider. get() resolves the provider on each call and passes the result, with the module,
 * to provideProductRepository. Singleton reuse is the component's job.
 */
package app.di.data;

import com.dorrivan.kream.data.product.Inventory95ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.product.ProductApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProductRepositoryFactory implements Factory<Inventory95ProductApi> {
    public final DataSourceModule module;
    public final Provider<ProductApi> provider;

    public ProductRepositoryFactory(DataSourceModule module, Provider<ProductApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductRepositoryFactory create(DataSourceModule module, Provider<ProductApi> provider) {
        return new ProductRepositoryFactory(module, provider);
    }

    /**
     * Calls DataSourceModule.provideInventory95ProductDataSource; checkNotNullFromProvides turns a
     * null result into a NullPointerException.
     */
    public static Inventory95ProductApi provideProductRepository(DataSourceModule module, ProductApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideInventory95ProductDataSource(api));
    }

    /**
     * Uses the same provider type as the search and product-detail factories, so one ProductApi
     * binding can feed all three.
     */
    @Override
    public Inventory95ProductApi get() {
        return provideProductRepository(module, provider.get());
    }
}
