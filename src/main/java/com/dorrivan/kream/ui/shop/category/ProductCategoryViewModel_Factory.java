/*
 * Builds ProductCategoryViewModel instances for Dagger from three providers: the tabs use case,
 * the SavedStateHandle and the event tracker. create() wraps the providers, and each get()
 * resolves all three and passes them to newInstance, which calls the constructor.
 */
package com.dorrivan.kream.ui.shop.category;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.EventTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCategoryViewModel_Factory implements Factory<ProductCategoryViewModel> {
    public final javax.inject.Provider<GetCategoriesTabsUseCase> useCaseProvider;

    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Holds a Provider despite lacking the suffix the other two fields have; it is resolved on
     * every get().
     */
    public final javax.inject.Provider<EventTracker> eventTracker;

    public ProductCategoryViewModel_Factory(javax.inject.Provider<GetCategoriesTabsUseCase> useCaseProvider,
                                            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
                                            javax.inject.Provider<EventTracker> eventTracker) {
        this.useCaseProvider = useCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.eventTracker = eventTracker;
    }

    @Override
    public ProductCategoryViewModel get() {
        // Builds a new view model on each call, resolving the providers in constructor order: use
        // case, saved state, tracker.
        return newInstance(useCaseProvider.get(), savedStateHandleProvider.get(), eventTracker.get());
    }

    public static ProductCategoryViewModel_Factory create(
            javax.inject.Provider<GetCategoriesTabsUseCase> useCaseProvider,
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
            javax.inject.Provider<EventTracker> eventTracker) {
        return new ProductCategoryViewModel_Factory(useCaseProvider, savedStateHandleProvider, eventTracker);
    }

    /**
     * Constructs the view model straight from values the caller already has.
     */
    public static ProductCategoryViewModel newInstance(GetCategoriesTabsUseCase useCase,
                                                       SavedStateHandle savedStateHandle, EventTracker eventTracker) {
        return new ProductCategoryViewModel(useCase, savedStateHandle, eventTracker);
    }
}
