/*
 * Builds ProductCategoryGroupViewModel instances for Dagger from two providers. create() wraps the
 * providers in a factory, and each get() takes a value from both and passes them to newInstance.
 * newInstance calls the constructor directly.
 */
package com.dorrivan.kream.ui.shop.category;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductCategoryGroupViewModel_Factory implements Factory<ProductCategoryGroupViewModel> {
    /**
     * Providers are stored rather than resolved, so each get() asks them again; their scope
     * decides whether values are shared across view models.
     */
    public final javax.inject.Provider<GetCategoriesTabUseCase> getCategoriesTabUseCaseProvider;

    public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

    public ProductCategoryGroupViewModel_Factory(
            javax.inject.Provider<GetCategoriesTabUseCase> getCategoriesTabUseCaseProvider,
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        this.getCategoriesTabUseCaseProvider = getCategoriesTabUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public ProductCategoryGroupViewModel get() {
        // Each call builds a new view model, passing the use case first and the SavedStateHandle
        // second, matching the constructor.
        return newInstance(getCategoriesTabUseCaseProvider.get(), savedStateHandleProvider.get());
    }

    public static ProductCategoryGroupViewModel_Factory create(
            javax.inject.Provider<GetCategoriesTabUseCase> getCategoriesTabUseCaseProvider,
            javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
        return new ProductCategoryGroupViewModel_Factory(getCategoriesTabUseCaseProvider, savedStateHandleProvider);
    }

    /**
     * Lets a caller that already holds both dependencies construct the view model without any
     * providers.
     */
    public static ProductCategoryGroupViewModel newInstance(GetCategoriesTabUseCase getCategoriesTabUseCase,
                                                            SavedStateHandle savedStateHandle) {
        return new ProductCategoryGroupViewModel(getCategoriesTabUseCase, savedStateHandle);
    }
}
