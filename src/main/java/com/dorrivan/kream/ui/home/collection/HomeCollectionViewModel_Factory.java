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

import analytics.AnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import or.c_2;

@e_2
@QualifierMetadata
@t_2
public final class HomeCollectionViewModel_Factory implements Factory<HomeCollectionViewModel> {
    public final c_2<SavedStateHandle> savedStateProvider;

    public final c_2<GetPaginatedHomeTabUseCase> homeUseCaseProvider;

    public final c_2<AuthPreference> prefsProvider;

    public final c_2<GetProductUseCase> productUseCaseProvider;

    /**
     * Supplies GetWishesUseCase, passed to the view model as userUseCase.
     */
    public final c_2<GetWishesUseCase> userUseCaseProvider;

    public final c_2<GetRecommendationCollectionUseCase> recommendationProvider;

    public final c_2<PostRecommendationCollectionUserFeedbackUseCase> feedbackProvider;

    /**
     * Supplies ProductSaver, passed to the view model as cacheProductUseCase.
     */
    public final c_2<ProductSaver> productAnyUseCaseProvider;

    /**
     * Supplies ScreenSizeHelper, passed to the view model as getLargeScreenUseCase.
     */
    public final c_2<ScreenSizeHelper> homeOtherUseCaseProvider;

    public final c_2<WishUpdater> wishUpdaterProvider;

    public final c_2<AnalyticsLogger> analyticsProvider;

    public HomeCollectionViewModel_Factory(c_2<SavedStateHandle> savedStateProvider,
                                           c_2<GetPaginatedHomeTabUseCase> homeUseCaseProvider, c_2<AuthPreference> prefsProvider,
                                           c_2<GetProductUseCase> productUseCaseProvider,
                                           c_2<GetWishesUseCase> userUseCaseProvider,
                                           c_2<GetRecommendationCollectionUseCase> recommendationProvider,
                                           c_2<PostRecommendationCollectionUserFeedbackUseCase> feedbackProvider,
                                           c_2<ProductSaver> productAnyUseCaseProvider,
                                           c_2<ScreenSizeHelper> homeOtherUseCaseProvider, c_2<WishUpdater> wishUpdaterProvider,
                                           c_2<AnalyticsLogger> analyticsProvider) {
        this.savedStateProvider = savedStateProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.productUseCaseProvider = productUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.recommendationProvider = recommendationProvider;
        this.feedbackProvider = feedbackProvider;
        this.productAnyUseCaseProvider = productAnyUseCaseProvider;
        this.homeOtherUseCaseProvider = homeOtherUseCaseProvider;
        this.wishUpdaterProvider = wishUpdaterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public HomeCollectionViewModel get() {
        // All eleven providers are queried on every call, in constructor order.
        return newInstance(savedStateProvider.get(), homeUseCaseProvider.get(), prefsProvider.get(), productUseCaseProvider.get(), userUseCaseProvider.get(), recommendationProvider.get(), feedbackProvider.get(), productAnyUseCaseProvider.get(), homeOtherUseCaseProvider.get(), wishUpdaterProvider.get(), analyticsProvider.get());
    }

    public static HomeCollectionViewModel_Factory create(
            c_2<SavedStateHandle> savedStateProvider,
            c_2<GetPaginatedHomeTabUseCase> homeUseCaseProvider, c_2<AuthPreference> prefsProvider,
            c_2<GetProductUseCase> productUseCaseProvider,
            c_2<GetWishesUseCase> userUseCaseProvider,
            c_2<GetRecommendationCollectionUseCase> recommendationProvider,
            c_2<PostRecommendationCollectionUserFeedbackUseCase> feedbackProvider,
            c_2<ProductSaver> productAnyUseCaseProvider,
            c_2<ScreenSizeHelper> homeOtherUseCaseProvider, c_2<WishUpdater> wishUpdaterProvider,
            c_2<AnalyticsLogger> analyticsProvider) {
        return new HomeCollectionViewModel_Factory(savedStateProvider, homeUseCaseProvider, prefsProvider, productUseCaseProvider, userUseCaseProvider, recommendationProvider, feedbackProvider, productAnyUseCaseProvider, homeOtherUseCaseProvider, wishUpdaterProvider, analyticsProvider);
    }

    /**
     * A new dependency must go in the same position in the fields, both constructors, create() and
     * here. The argument order must match HomeCollectionViewModel's constructor. Every parameter
     * has its own type, so swapping two of them fails to compile.
     */
    public static HomeCollectionViewModel newInstance(SavedStateHandle savedStateHandle,
                                                      GetPaginatedHomeTabUseCase homeUseCase, AuthPreference prefs, GetProductUseCase productUseCase,
                                                      GetWishesUseCase userUseCase,
                                                      GetRecommendationCollectionUseCase getRecommendationCollectionUseCase,
                                                      PostRecommendationCollectionUserFeedbackUseCase postRecommendationCollectionUserFeedbackUseCase,
                                                      ProductSaver cacheProductUseCase, ScreenSizeHelper getLargeScreenUseCase,
                                                      WishUpdater updater, AnalyticsLogger analyticsLogger) {
        return new HomeCollectionViewModel(savedStateHandle, homeUseCase, prefs, productUseCase, userUseCase, getRecommendationCollectionUseCase, postRecommendationCollectionUserFeedbackUseCase, cacheProductUseCase, getLargeScreenUseCase, updater, analyticsLogger);
    }
}
