/*
 * Produces the data-layer ProductApi for Dagger. Its name is written out in full because the
 * imported app.product.ProductApi has the same simple name. get() takes an app.product.ProductApi
 * from the provider and passes it with the module to provideProductDetailRepository.
 */
package app.di.data;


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
public final class ProductDetailRepositoryFactory implements Factory<com.dorrivan.kream.data.product.ProductApi> {
    public final DataSourceModule module;
    public final Provider<ProductApi> provider;

    public ProductDetailRepositoryFactory(DataSourceModule module, Provider<ProductApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductDetailRepositoryFactory create(DataSourceModule module, Provider<ProductApi> provider) {
        return new ProductDetailRepositoryFactory(module, provider);
    }

    /**
     * Input and output are two different ProductApi types; the module's provideProductDataSource
     * builds the output from the input, and a null result throws NullPointerException.
     */
    public static com.dorrivan.kream.data.product.ProductApi provideProductDetailRepository(DataSourceModule module, ProductApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideProductDataSource(api));
    }

    @Override
    public com.dorrivan.kream.data.product.ProductApi get() {
        return provideProductDetailRepository(module, provider.get());
    }
}
