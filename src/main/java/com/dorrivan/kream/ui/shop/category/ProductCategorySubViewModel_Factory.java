/*
 * Builds ProductCategorySubViewModel instances for Dagger from eight providers covering search,
 * filters, product lookup, wish updates, screen size, auth preferences, saved state and event
 * tracking. create() stores the providers in a factory. get() resolves every provider and hands
 * the values to newInstance, which calls the constructor directly. The argument order is fixed:
 * the constructor parameters, the provider fields and the get() call all follow the same sequence,
 * so adding or reordering a dependency means changing all of them together.
 */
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

import analytics.EventTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCategorySubViewModel_Factory implements Factory<ProductCategorySubViewModel> {
    /**
     * Only the provider is kept; a dependency is resolved on each get(), and the provider's scope
     * decides whether it is shared.
     */
    public final javax.inject.Provider<GetSearchProductUseCase> searchProductUseCaseProvider;

    public final javax.inject.Provider<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider;

    public final javax.inject.Provider<GetProductUseCase> getProductUseCaseProvider;

    public final javax.inject.Provider<WishUpdater> wishUpdaterProvider;

    /**
     * Fills the fifth constructor argument, a ScreenSizeHelper, under the name it has here.
     */
    public final javax.inject.Provider<ScreenSizeHelper> getLargeScreenUseCaseProvider;

    public final javax.inject.Provider<AuthPreference> prefsProvider;

    /**
     * Supplies the SavedStateHandle, the seventh argument, giving each view model its saved state.
     */
    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    public final javax.inject.Provider<EventTracker> eventTrackerProvider;

    public ProductCategorySubViewModel_Factory(
            javax.inject.Provider<GetSearchProductUseCase> searchProductUseCaseProvider,
            javax.inject.Provider<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider,
            javax.inject.Provider<GetProductUseCase> getProductUseCaseProvider,
            javax.inject.Provider<WishUpdater> wishUpdaterProvider,
            javax.inject.Provider<ScreenSizeHelper> getLargeScreenUseCaseProvider, javax.inject.Provider<AuthPreference> prefsProvider,
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
            javax.inject.Provider<EventTracker> eventTrackerProvider) {
        this.searchProductUseCaseProvider = searchProductUseCaseProvider;
        this.searchProductFiltersUseCaseProvider = searchProductFiltersUseCaseProvider;
        this.getProductUseCaseProvider = getProductUseCaseProvider;
        this.wishUpdaterProvider = wishUpdaterProvider;
        this.getLargeScreenUseCaseProvider = getLargeScreenUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public ProductCategorySubViewModel get() {
        // Every call resolves all eight providers, left to right in constructor order, and builds
        // a new view model. If a provider throws, construction stops before the constructor runs.
        return newInstance(searchProductUseCaseProvider.get(), searchProductFiltersUseCaseProvider.get(), getProductUseCaseProvider.get(), wishUpdaterProvider.get(), getLargeScreenUseCaseProvider.get(), prefsProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
    }

    /**
     * Static entry that only wraps the providers; nothing is resolved until get().
     */
    public static ProductCategorySubViewModel_Factory create(
            javax.inject.Provider<GetSearchProductUseCase> searchProductUseCaseProvider,
            javax.inject.Provider<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider,
            javax.inject.Provider<GetProductUseCase> getProductUseCaseProvider,
            javax.inject.Provider<WishUpdater> wishUpdaterProvider,
            javax.inject.Provider<ScreenSizeHelper> getLargeScreenUseCaseProvider, javax.inject.Provider<AuthPreference> prefsProvider,
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
            javax.inject.Provider<EventTracker> eventTrackerProvider) {
        return new ProductCategorySubViewModel_Factory(searchProductUseCaseProvider, searchProductFiltersUseCaseProvider, getProductUseCaseProvider, wishUpdaterProvider, getLargeScreenUseCaseProvider, prefsProvider, savedStateHandleProvider, eventTrackerProvider);
    }

    /**
     * Builds the view model directly from values already in hand, bypassing providers.
     */
    public static ProductCategorySubViewModel newInstance(GetSearchProductUseCase searchProductUseCase,
                                                          GetSearchProductFiltersUseCase searchProductFiltersUseCase,
                                                          GetProductUseCase getProductUseCase, WishUpdater wishUpdater, ScreenSizeHelper getLargeScreenUseCase,
                                                          AuthPreference prefs, SavedStateHandle savedStateHandle,
                                                          EventTracker eventTracker) {
        return new ProductCategorySubViewModel(searchProductUseCase, searchProductFiltersUseCase, getProductUseCase, wishUpdater, getLargeScreenUseCase, prefs, savedStateHandle, eventTracker);
    }
}
