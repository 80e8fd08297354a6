/*
 * Builds ProductFeedViewModel for Dagger from five providers: the product and style-notice use
 * cases, AuthPreference, a SavedStateHandle and an EventTracker. The constructor and create only
 * store the providers, and nothing is resolved before get. Each get calls every provider once, in
 * constructor order, and passes the results to newInstance. The SavedStateHandle is supplied like
 * any other dependency, so each ViewModel receives whatever handle its provider returns at build
 * time.
 */
package com.dorrivan.kream.ui.social.product;

import analytics.EventTracker;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductFeedViewModel_Factory implements Factory<ProductFeedViewModel> {
    /**
     * Providers rather than values, so each dependency is resolved when get builds a ViewModel,
     * not when the factory is built.
     */
    public final Provider<GetProductUseCase> productUseCaseProvider;
    public final Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider;
    public final Provider<AuthPreference> preferencesProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<EventTracker> eventTrackerProvider;

    public ProductFeedViewModel_Factory(
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> eventTrackerProvider) {
        this.productUseCaseProvider = productUseCaseProvider;
        this.styleNoticeUseCaseProvider = styleNoticeUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public ProductFeedViewModel get() {
        // All five arguments have different types, so a provider placed in the wrong position is a
        // compile error rather than a miswired ViewModel.
        return newInstance(
                productUseCaseProvider.get(),
                styleNoticeUseCaseProvider.get(),
                preferencesProvider.get(),
                savedStateHandleProvider.get(),
                eventTrackerProvider.get());
    }

    /**
     * Same effect as calling the constructor directly.
     */
    public static ProductFeedViewModel_Factory create(
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<GetStyleNoticeUseCase> styleNoticeUseCaseProvider,
            Provider<AuthPreference> preferencesProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<EventTracker> eventTrackerProvider) {
        return new ProductFeedViewModel_Factory(
                productUseCaseProvider,
                styleNoticeUseCaseProvider,
                preferencesProvider,
                savedStateHandleProvider,
                eventTrackerProvider);
    }

    public static ProductFeedViewModel newInstance(
            GetProductUseCase productUseCase,
            GetStyleNoticeUseCase styleNoticeUseCase,
            AuthPreference preferences,
            SavedStateHandle savedStateHandle,
            EventTracker eventTracker) {
        // Static and provider-free, so callers that already hold all five dependencies can build
        // the ViewModel directly.
        return new ProductFeedViewModel(productUseCase, styleNoticeUseCase, preferences, savedStateHandle, eventTracker);
    }
}
