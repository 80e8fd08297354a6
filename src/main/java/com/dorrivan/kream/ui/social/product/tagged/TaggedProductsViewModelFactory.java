/*
 * Builds TaggedProductsViewModel instances for Dagger from seven providers, one for each
 * constructor argument. create only wraps the providers in a new factory. get pulls one value from
 * each provider at call time and passes them to newInstance, which calls the constructor directly.
 * Whether a dependency is shared between calls is decided by its provider, since this class holds
 * nothing but the provider references.
 */
package com.dorrivan.kream.ui.social.product.tagged;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.GetTaggedProductsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaggedProductsViewModelFactory implements Factory<TaggedProductsViewModel> {
    /**
     * Field order matches constructor parameter order; note that authProvider yields the
     * EventTracker and preferencesProvider the AuthPreference.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<GetTaggedProductsUseCase> socialUseCaseProvider;
    public final Provider<GetSocialUserSummaryUseCase> socialUseCaseTwoProvider;
    public final Provider<GetSocialPostUseCase> socialUseCaseThreeProvider;
    public final Provider<ProductSaver> productSaverProvider;
    public final Provider<AuthPreference> preferencesProvider;
    public final Provider<EventTracker> authProvider;

    public TaggedProductsViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                          Provider<GetTaggedProductsUseCase> socialUseCaseProvider,
                                          Provider<GetSocialUserSummaryUseCase> socialUseCaseTwoProvider,
                                          Provider<GetSocialPostUseCase> socialUseCaseThreeProvider,
                                          Provider<ProductSaver> productSaverProvider,
                                          Provider<AuthPreference> preferencesProvider,
                                          Provider<EventTracker> authProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.socialUseCaseProvider = socialUseCaseProvider;
        this.socialUseCaseTwoProvider = socialUseCaseTwoProvider;
        this.socialUseCaseThreeProvider = socialUseCaseThreeProvider;
        this.productSaverProvider = productSaverProvider;
        this.preferencesProvider = preferencesProvider;
        this.authProvider = authProvider;
    }

    /**
     * Returns a new factory on each call and calls no provider, so no dependency is created until
     * get runs.
     */
    public static TaggedProductsViewModelFactory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GetTaggedProductsUseCase> socialUseCaseProvider,
            Provider<GetSocialUserSummaryUseCase> socialUseCaseTwoProvider,
            Provider<GetSocialPostUseCase> socialUseCaseThreeProvider,
            Provider<ProductSaver> productSaverProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<EventTracker> authProvider) {
        return new TaggedProductsViewModelFactory(savedStateHandleProvider, socialUseCaseProvider, socialUseCaseTwoProvider, socialUseCaseThreeProvider, productSaverProvider, preferencesProvider, authProvider);
    }

    /**
     * Builds the ViewModel from values already in hand; the order mirrors the constructor, with
     * SavedStateHandle first and EventTracker last.
     */
    public static TaggedProductsViewModel newInstance(SavedStateHandle savedStateHandle,
                                                      GetTaggedProductsUseCase socialUseCase,
                                                      GetSocialUserSummaryUseCase socialUseCaseTwo,
                                                      GetSocialPostUseCase socialUseCaseThree,
                                                      ProductSaver productSaver,
                                                      AuthPreference preferences,
                                                      EventTracker auth) {
        return new TaggedProductsViewModel(savedStateHandle, socialUseCase, socialUseCaseTwo, socialUseCaseThree, productSaver, preferences, auth);
    }

    @Override
    public TaggedProductsViewModel get() {
        // Each call asks every provider once, in field order, and constructs a new ViewModel, so
        // two calls give two distinct objects.
        return newInstance(savedStateHandleProvider.get(), socialUseCaseProvider.get(), socialUseCaseTwoProvider.get(), socialUseCaseThreeProvider.get(), productSaverProvider.get(), preferencesProvider.get(), authProvider.get());
    }
}
