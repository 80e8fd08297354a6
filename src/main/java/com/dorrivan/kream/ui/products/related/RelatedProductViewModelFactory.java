/*
 * Builds RelatedProductViewModel from a related-recommendation use case, an auth preference and a
 * SavedStateHandle. Providers are stored at construction, and each get() draws one value from
 * each, so every call returns a new view model. create and newInstance are static shortcuts for
 * callers with providers or with plain instances.
 */
package com.dorrivan.kream.ui.products.related;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.search.RelatedRecommendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RelatedProductViewModelFactory implements Factory<RelatedProductViewModel> {
    public final Provider<AuthPreference> prefsProvider;
    public final Provider<SavedStateHandle> savedStateProvider;
    /**
     * Holds the RelatedRecommendUseCase provider despite the search prefix in its name.
     */
    public final Provider<RelatedRecommendUseCase> searchUseCaseProvider;

    /**
     * provider is the use case, provider2 the preference and provider3 the saved-state handle; the
     * assignments follow that order, not the field order.
     */
    public RelatedProductViewModelFactory(Provider<RelatedRecommendUseCase> provider, Provider<AuthPreference> provider2, Provider<SavedStateHandle> provider3) {
        this.searchUseCaseProvider = provider;
        this.prefsProvider = provider2;
        this.savedStateProvider = provider3;
    }

    public static RelatedProductViewModelFactory create(Provider<RelatedRecommendUseCase> provider, Provider<AuthPreference> provider2, Provider<SavedStateHandle> provider3) {
        return new RelatedProductViewModelFactory(provider, provider2, provider3);
    }

    public static RelatedProductViewModel newInstance(RelatedRecommendUseCase relatedRecommendUseCase, AuthPreference authPreference, SavedStateHandle savedStateHandle) {
        return new RelatedProductViewModel(relatedRecommendUseCase, authPreference, savedStateHandle);
    }

    @Override
    public RelatedProductViewModel get() {
        // Arguments follow the RelatedProductViewModel constructor order, and the three distinct
        // types make a swap a compile error.
        return newInstance(this.searchUseCaseProvider.get(), this.prefsProvider.get(), this.savedStateProvider.get());
    }
}
