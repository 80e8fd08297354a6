/*
 * Dagger Factory whose get() resolves the ProductApi provider and forwards the result to
 * provideSearchRepository. A component can call create once and then use get(). It can also call
 * provideSearchRepository directly with a ProductApi it already holds.
 */
package app.di.data;

import com.dorrivan.kream.data.search.SearchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.product.ProductApi;
import javax.inject.Provider;

/**
 * Builds the SearchDataSource from the module and a ProductApi provider. It keeps no instance of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SearchRepositoryFactory implements Factory<SearchDataSource> {
    public final DataSourceModule module;
    public final Provider<ProductApi> provider;

    public SearchRepositoryFactory(DataSourceModule module, Provider<ProductApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SearchRepositoryFactory create(DataSourceModule module, Provider<ProductApi> provider) {
        return new SearchRepositoryFactory(module, provider);
    }

    /**
     * The module method called here is provideProductSearchDataSource; a null return throws
     * NullPointerException through checkNotNullFromProvides.
     */
    public static SearchDataSource provideSearchRepository(DataSourceModule module, ProductApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideProductSearchDataSource(api));
    }

    /**
     * Each call runs provider.get() first, so a failing provider stops the module from being
     * called.
     */
    @Override
    public SearchDataSource get() {
        return provideSearchRepository(module, provider.get());
    }
}
