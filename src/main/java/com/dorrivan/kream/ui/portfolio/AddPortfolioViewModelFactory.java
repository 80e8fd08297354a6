/*
 * Builds AddPortfolioViewModel instances for Dagger from four providers: get takes a current value
 * from each provider and passes them to newInstance, which calls the view model constructor.
 * create and the constructor take the providers in the same positional order: SavedStateHandle,
 * DevelopmentPreference, GetProductUseCase, then GetUserHaveFlowUseCase.
 */
package com.dorrivan.kream.ui.portfolio;

import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveFlowUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPortfolioViewModelFactory implements Factory<AddPortfolioViewModel> {
    public final Provider<DevelopmentPreference> preferencesProvider;
    public final Provider<GetProductUseCase> productUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<GetUserHaveFlowUseCase> userUseCaseProvider;

    /**
     * Each provider is stored as given and nothing is resolved here, so a provider that fails only
     * fails when a view model is requested through get.
     */
    public AddPortfolioViewModelFactory(Provider<SavedStateHandle> provider0, Provider<DevelopmentPreference> provider1, Provider<GetProductUseCase> provider2, Provider<GetUserHaveFlowUseCase> provider3) {
        this.savedStateHandleProvider = provider0;
        this.preferencesProvider = provider1;
        this.productUseCaseProvider = provider2;
        this.userUseCaseProvider = provider3;
    }

    @Override
    public AddPortfolioViewModel get() {
        // Every call makes a new view model and asks each provider again, so any sharing of
        // dependencies comes from the providers themselves.
        return AddPortfolioViewModelFactory.newInstance(this.savedStateHandleProvider.get(), this.preferencesProvider.get(), this.productUseCaseProvider.get(), this.userUseCaseProvider.get());
    }

    public static AddPortfolioViewModelFactory create(Provider<SavedStateHandle> provider0, Provider<DevelopmentPreference> provider1, Provider<GetProductUseCase> provider2, Provider<GetUserHaveFlowUseCase> provider3) {
        return new AddPortfolioViewModelFactory(provider0, provider1, provider2, provider3);
    }

    /**
     * Lets a caller that already holds the four dependencies build the view model without going
     * through providers.
     */
    public static AddPortfolioViewModel newInstance(SavedStateHandle savedStateHandle, DevelopmentPreference preferences, GetProductUseCase productUseCase, GetUserHaveFlowUseCase userUseCase) {
        return new AddPortfolioViewModel(savedStateHandle, preferences, productUseCase, userUseCase);
    }
}
