/*
 * Builds ForYouFeedViewModel from a recommendation use case, an auth preference and a
 * SavedStateHandle. The providers are stored at construction, and each get() call draws one value
 * from each, so every call returns a new view model. create and newInstance are static shortcuts
 * for callers holding providers or plain instances.
 */
package com.dorrivan.kream.ui.products.foryou;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForYouFeedViewModelFactory implements Factory<ForYouFeedViewModel> {
    public final Provider<RecommendationCollectionUseCase> forYouUseCaseProvider;
    public final Provider<AuthPreference> prefsProvider;
    public final Provider<SavedStateHandle> savedStateProvider;

    /**
     * provider, provider2 and provider3 map, in that order, to the recommendation use case, the
     * auth preference and the saved-state providers.
     */
    public ForYouFeedViewModelFactory(Provider<RecommendationCollectionUseCase> provider, Provider<AuthPreference> provider2, Provider<SavedStateHandle> provider3) {
        this.forYouUseCaseProvider = provider;
        this.prefsProvider = provider2;
        this.savedStateProvider = provider3;
    }

    public static ForYouFeedViewModelFactory create(Provider<RecommendationCollectionUseCase> provider, Provider<AuthPreference> provider2, Provider<SavedStateHandle> provider3) {
        return new ForYouFeedViewModelFactory(provider, provider2, provider3);
    }

    public static ForYouFeedViewModel newInstance(RecommendationCollectionUseCase recommendationCollectionUseCase, AuthPreference authPreference, SavedStateHandle savedStateHandle) {
        return new ForYouFeedViewModel(recommendationCollectionUseCase, authPreference, savedStateHandle);
    }

    @Override
    public ForYouFeedViewModel get() {
        // Argument order matches the ForYouFeedViewModel constructor, and since all three types
        // differ, a swap fails to compile.
        return newInstance(this.forYouUseCaseProvider.get(), this.prefsProvider.get(), this.savedStateProvider.get());
    }
}
