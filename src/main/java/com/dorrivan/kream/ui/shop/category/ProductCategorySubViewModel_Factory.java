package com.dorrivan.kream.ui.shop.category;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.home.ScreenSizeHelper;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.g_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCategorySubViewModel_Factory implements Factory<ProductCategorySubViewModel> {
    public final or.c_2<GetSearchProductUseCase> searchProductUseCaseProvider;

    public final or.c_2<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider;

    public final or.c_2<GetProductUseCase> getProductUseCaseProvider;

    public final or.c_2<WishUpdater> wishUpdaterProvider;

    public final or.c_2<ScreenSizeHelper> homeUseCaseProvider;

    public final or.c_2<AuthPreference> prefsProvider;

    public final or.c_2<SavedStateHandle> savedStateHandleProvider;

    public final or.c_2<g_2> appUseCaseProvider;

    /**
     * Only stores the sources; nothing is read until get(), so a failing dependency surfaces there
     * rather than at construction.
     */
    public ProductCategorySubViewModel_Factory(
            or.c_2<GetSearchProductUseCase> searchProductUseCaseProvider,
            or.c_2<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider,
            or.c_2<GetProductUseCase> getProductUseCaseProvider,
            or.c_2<WishUpdater> wishUpdaterProvider,
            or.c_2<ScreenSizeHelper> homeUseCaseProvider, or.c_2<AuthPreference> prefsProvider,
            or.c_2<SavedStateHandle> savedStateHandleProvider,
            or.c_2<g_2> appUseCaseProvider) {
        this.searchProductUseCaseProvider = searchProductUseCaseProvider;
        this.searchProductFiltersUseCaseProvider = searchProductFiltersUseCaseProvider;
        this.getProductUseCaseProvider = getProductUseCaseProvider;
        this.wishUpdaterProvider = wishUpdaterProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.appUseCaseProvider = appUseCaseProvider;
    }

    @Override
    public ProductCategorySubViewModel get() {
        // All eight parameters have distinct types, so a misordered argument fails to compile
        // instead of silently swapping values; the order must still follow the view-model
        // constructor.
        return newInstance(searchProductUseCaseProvider.get(), searchProductFiltersUseCaseProvider.get(), getProductUseCaseProvider.get(), wishUpdaterProvider.get(), homeUseCaseProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), appUseCaseProvider.get());
    }

    /**
     * Static entry that wraps the same eight sources in a new factory, in the same order as the
     * constructor.
     */
    public static ProductCategorySubViewModel_Factory create(
            or.c_2<GetSearchProductUseCase> searchProductUseCaseProvider,
            or.c_2<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider,
            or.c_2<GetProductUseCase> getProductUseCaseProvider,
            or.c_2<WishUpdater> wishUpdaterProvider,
            or.c_2<ScreenSizeHelper> homeUseCaseProvider, or.c_2<AuthPreference> prefsProvider,
            or.c_2<SavedStateHandle> savedStateHandleProvider,
            or.c_2<g_2> appUseCaseProvider) {
        return new ProductCategorySubViewModel_Factory(searchProductUseCaseProvider, searchProductFiltersUseCaseProvider, getProductUseCaseProvider, wishUpdaterProvider, homeUseCaseProvider, prefsProvider, savedStateHandleProvider, appUseCaseProvider);
    }

    /**
     * Builds the view model directly from values the caller already has, bypassing the stored
     * sources entirely.
     */
    public static ProductCategorySubViewModel newInstance(GetSearchProductUseCase searchProductUseCase,
                                                          GetSearchProductFiltersUseCase searchProductFiltersUseCase,
                                                          GetProductUseCase getProductUseCase, WishUpdater wishUpdater, ScreenSizeHelper homeUseCase,
                                                          AuthPreference prefs, SavedStateHandle savedStateHandle,
                                                          g_2 appUseCase) {
        return new ProductCategorySubViewModel(searchProductUseCase, searchProductFiltersUseCase, getProductUseCase, wishUpdater, homeUseCase, prefs, savedStateHandle, appUseCase);
    }
}
