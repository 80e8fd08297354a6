/*
 * Supplies SearchRepository instances to Dagger. get() asks the stored Provider for a
 * SearchDataSource and hands it to the repository constructor through newInstance.
 */
package com.dorrivan.kream.data.search;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The metadata names the Singleton scope, yet get() builds a fresh repository on every call, so
 * holding one shared instance is up to the component that wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SearchRepositoryFactory implements Factory<SearchRepository> {

    public final Provider<SearchDataSource> paginatedSearchCardsDataSourceProvider;

    public SearchRepositoryFactory(Provider<SearchDataSource> paginatedSearchCardsDataSourceProvider) {
        this.paginatedSearchCardsDataSourceProvider = paginatedSearchCardsDataSourceProvider;
    }

    public static SearchRepositoryFactory create(Provider<SearchDataSource> searchDataSourceProvider) {
        return new SearchRepositoryFactory(searchDataSourceProvider);
    }

    public static SearchRepository newInstance(SearchDataSource searchDataSource) {
        return new SearchRepository(searchDataSource);
    }


    @Override
    public SearchRepository get() {
        // The data source is requested here and not in the constructor, so it is resolved only
        // when a repository is built.
        return newInstance(this.paginatedSearchCardsDataSourceProvider.get());
    }
}
