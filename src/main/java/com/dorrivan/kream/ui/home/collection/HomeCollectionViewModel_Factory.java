/*
 * Dagger factory that assembles HomeCollectionViewModel from eleven dependencies, beginning with a
 * SavedStateHandle and ending with an EventTracker. The constructor and create() only store the
 * providers. get() fetches one value from each, in constructor order, and hands them to
 * newInstance(), which calls the view model constructor directly. Several provider fields are
 * named differently from the newInstance parameters they feed, so the pairing is by position, not
 * by name.
 */
package com.dorrivan.kream.ui.home.collection;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase;
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCase;
import com.dorrivan.kream.usecase.home.ScreenSizeHelper;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import analytics.EventTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeCollectionViewModel_Factory implements Factory<HomeCollectionViewModel> {
    /**
     * The SavedStateHandle comes through a provider like every other dependency, so each get()
     * uses whatever handle the provider returns at that moment.
     */
    public final Provider<SavedStateHandle> savedStateProvider;

    public final Provider<GetPaginatedHomeTabUseCase> homeUseCaseProvider;

    /**
     * Feeds the prefs parameter of newInstance.
     */
    public final Provider<AuthPreference> prefsProvider;

    public final Provider<GetProductUseCase> productUseCaseProvider;

    /**
     * Supplies GetWishesUseCase, passed to the view model as getWishUseCase.
     */
    public final Provider<GetWishesUseCase> getWishUseCaseProvider;

    public final Provider<GetRecommendationCollectionUseCase> recommendationProvider;

    /**
     * Feeds the postRecommendationCollectionUserFeedbackUseCase parameter.
     */
    public final Provider<PostRecommendationCollectionUserFeedbackUseCase> feedbackProvider;

    /**
     * Feeds the cacheProductUseCase parameter of newInstance.
     */
    public final Provider<ProductSaver> productAnyUseCaseProvider;

    /**
     * Feeds the getLargeScreenUseCase parameter of newInstance.
     */
    public final Provider<ScreenSizeHelper> homeOtherUseCaseProvider;

    public final Provider<WishUpdater> wishUpdaterProvider;

    /**
     * Feeds the analyticsLogger parameter of newInstance.
     */
    public final Provider<EventTracker> analyticsProvider;

    public HomeCollectionViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
                                           Provider<GetPaginatedHomeTabUseCase> homeUseCaseProvider, Provider<AuthPreference> prefsProvider,
                                           Provider<GetProductUseCase> productUseCaseProvider,
                                           Provider<GetWishesUseCase> getWishUseCaseProvider,
                                           Provider<GetRecommendationCollectionUseCase> recommendationProvider,
                                           Provider<PostRecommendationCollectionUserFeedbackUseCase> feedbackProvider,
                                           Provider<ProductSaver> productAnyUseCaseProvider,
                                           Provider<ScreenSizeHelper> homeOtherUseCaseProvider, Provider<WishUpdater> wishUpdaterProvider,
                                           Provider<EventTracker> analyticsProvider) {
        this.savedStateProvider = savedStateProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.getWishUseCaseProvider = getWishUseCaseProvider;
        this.recommendationProvider = recommendationProvider;
        this.feedbackProvider = feedbackProvider;
        this.productAnyUseCaseProvider = productAnyUseCaseProvider;
        this.homeOtherUseCaseProvider = homeOtherUseCaseProvider;
        this.wishUpdaterProvider = wishUpdaterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HomeCollectionViewModel get() {
        // Makes eleven provider calls for each new view model; if any provider throws, newInstance
        // is never reached and no view model is returned.
        return newInstance(savedStateProvider.get(), homeUseCaseProvider.get(), prefsProvider.get(), productUseCaseProvider.get(), getWishUseCaseProvider.get(), recommendationProvider.get(), feedbackProvider.get(), productAnyUseCaseProvider.get(), homeOtherUseCaseProvider.get(), wishUpdaterProvider.get(), analyticsProvider.get());
    }

    /**
     * Forwards the eleven providers unchanged and in the same order to the constructor, and
     * fetches nothing yet.
     */
    public static HomeCollectionViewModel_Factory create(
            Provider<SavedStateHandle> savedStateProvider,
            Provider<GetPaginatedHomeTabUseCase> homeUseCaseProvider, Provider<AuthPreference> prefsProvider,
            Provider<GetProductUseCase> productUseCaseProvider,
            Provider<GetWishesUseCase> getWishUseCaseProvider,
            Provider<GetRecommendationCollectionUseCase> recommendationProvider,
            Provider<PostRecommendationCollectionUserFeedbackUseCase> feedbackProvider,
            Provider<ProductSaver> productAnyUseCaseProvider,
            Provider<ScreenSizeHelper> homeOtherUseCaseProvider, Provider<WishUpdater> wishUpdaterProvider,
            Provider<EventTracker> analyticsProvider) {
        return new HomeCollectionViewModel_Factory(savedStateProvider, homeUseCaseProvider, prefsProvider, productUseCaseProvider, getWishUseCaseProvider, recommendationProvider, feedbackProvider, productAnyUseCaseProvider, homeOtherUseCaseProvider, wishUpdaterProvider, analyticsProvider);
    }

    /**
     * Pairing is positional: the eighth value in get(), taken from productAnyUseCaseProvider,
     * arrives here as cacheProductUseCase. All eleven parameter types differ, so two arguments
     * passed in the wrong order fail to compile rather than mixing up silently.
     */
    public static HomeCollectionViewModel newInstance(SavedStateHandle savedStateHandle,
                                                      GetPaginatedHomeTabUseCase homeUseCase, AuthPreference prefs, GetProductUseCase productUseCase,
                                                      GetWishesUseCase getWishUseCase,
                                                      GetRecommendationCollectionUseCase getRecommendationCollectionUseCase,
                                                      PostRecommendationCollectionUserFeedbackUseCase postRecommendationCollectionUserFeedbackUseCase,
                                                      ProductSaver cacheProductUseCase, ScreenSizeHelper getLargeScreenUseCase,
                                                      WishUpdater updater, EventTracker analyticsLogger) {
        return new HomeCollectionViewModel(savedStateHandle, homeUseCase, prefs, productUseCase, getWishUseCase, getRecommendationCollectionUseCase, postRecommendationCollectionUserFeedbackUseCase, cacheProductUseCase, getLargeScreenUseCase, updater, analyticsLogger);
    }
}
