/*
 * Dagger factory that builds a ProductFilterViewModel from seven providers: use cases for general,
 * brand, brand store, search product and search post filters, plus the saved state handle and the
 * event tracker. create stores the providers without calling them. Each get call pulls one value
 * from every provider and hands them to newInstance, which invokes the constructor. Nothing is
 * cached here, so every get yields a new ViewModel, and whether its dependencies are shared
 * depends on how their providers are scoped.
 */
package com.dorrivan.kream.ui.shop.filter;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import analytics.EventTracker;

/**
 * Empty qualifier and scope metadata record that ProductFilterViewModel is bound with no qualifier
 * and no scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductFilterViewModelFactory implements Factory<ProductFilterViewModel> {

    /**
     * Provider of GetFiltersUseCase, which supplies the first constructor argument.
     */
    public final Provider<GetFiltersUseCase> getFiltersUseCase;
    public final Provider<GetBrandFiltersUseCase> getBrandFiltersUseCase;
    public final Provider<GetBrandStoreFiltersUseCase> getBrandStoreFiltersUseCase;
    public final Provider<GetSearchProductFiltersUseCase> getSearchProductFiltersUseCase;
    public final Provider<GetSearchPostFiltersUseCase> getSearchPostFiltersUseCase;
    /**
     * Provider of the saved state handle, which supplies the sixth constructor argument.
     */
    public final Provider<SavedStateHandle> savedStateHandle;
    public final Provider<EventTracker> tracker;

    /**
     * Only stores the providers, so no use case, handle or tracker is created until get runs.
     */
    public ProductFilterViewModelFactory(Provider<GetFiltersUseCase> getFiltersUseCase, Provider<GetBrandFiltersUseCase> getBrandFiltersUseCase,
                                         Provider<GetBrandStoreFiltersUseCase> getBrandStoreFiltersUseCaseProvider,
                                         Provider<GetSearchProductFiltersUseCase> getSearchProductFiltersUseCaseProvider,
                                         Provider<GetSearchPostFiltersUseCase> getSearchPostFiltersUseCaseProvider,
                                         Provider<SavedStateHandle> savedStateHandle,
                                         Provider<EventTracker> tracker) {
        this.getFiltersUseCase = getFiltersUseCase;
        this.getBrandFiltersUseCase = getBrandFiltersUseCase;
        this.getBrandStoreFiltersUseCase = getBrandStoreFiltersUseCaseProvider;
        this.getSearchProductFiltersUseCase = getSearchProductFiltersUseCaseProvider;
        this.getSearchPostFiltersUseCase = getSearchPostFiltersUseCaseProvider;
        this.savedStateHandle = savedStateHandle;
        this.tracker = tracker;
    }

    /**
     * Static creation method that passes all seven providers to the constructor in the same order.
     */
    public static ProductFilterViewModelFactory create(Provider<GetFiltersUseCase> getFiltersUseCase, Provider<GetBrandFiltersUseCase> getBrandFiltersUseCase, Provider<GetBrandStoreFiltersUseCase> getBrandStoreFiltersUseCase,
                                                       Provider<GetSearchProductFiltersUseCase> getSearchProductFiltersUseCaseProvider,
                                                       Provider<GetSearchPostFiltersUseCase> getSearchPostFiltersUseCaseProvider,
                                                       Provider<SavedStateHandle> savedStateHandle,
                                                       Provider<EventTracker> tracker) {
        return new ProductFilterViewModelFactory(getFiltersUseCase, getBrandFiltersUseCase,getBrandStoreFiltersUseCase,getSearchProductFiltersUseCaseProvider, getSearchPostFiltersUseCaseProvider, savedStateHandle, tracker);
    }

    /**
     * Values reach the constructor by position, so this parameter order must match
     * ProductFilterViewModel's constructor.
     */
    public static ProductFilterViewModel newInstance(GetFiltersUseCase getFiltersUseCase, GetBrandFiltersUseCase getBrandFiltersUseCase,
                                                     GetBrandStoreFiltersUseCase getBrandStoreFiltersUseCase,
                                                     GetSearchProductFiltersUseCase getSearchProductFiltersUseCase,
                                                     GetSearchPostFiltersUseCase getSearchPostFiltersUseCase,
                                                     SavedStateHandle savedStateHandle, EventTracker tracker) {
        return new ProductFilterViewModel(getFiltersUseCase, getBrandFiltersUseCase,getBrandStoreFiltersUseCase,getSearchProductFiltersUseCase, getSearchPostFiltersUseCase, savedStateHandle, tracker);
    }

    @java.lang.Override
    public ProductFilterViewModel get() {
        // Every call asks all seven providers for a value, in constructor order, before building
        // the ViewModel.
        return newInstance(getFiltersUseCase.get(), getBrandFiltersUseCase.get(), getBrandStoreFiltersUseCase.get(),
                getSearchProductFiltersUseCase.get(), getSearchPostFiltersUseCase.get(), savedStateHandle.get(), tracker.get());
    }
}
