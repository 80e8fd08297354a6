/*
 * Supplies PostRecommendationCollectionUserFeedbackUseCase objects to Dagger: get takes a HomeApi
 * from serviceProvider for the constructor, then passes the NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication. Nothing is cached, so each get builds a new
 * object and calls both providers again.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import api.HomeApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostRecommendationCollectionUserFeedbackUseCaseFactory implements Factory<PostRecommendationCollectionUserFeedbackUseCase> {
    public final javax.inject.Provider<HomeApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public PostRecommendationCollectionUserFeedbackUseCaseFactory(
            javax.inject.Provider<HomeApi> serviceProvider, javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PostRecommendationCollectionUserFeedbackUseCase get() {
        // The HomeApi provider is asked first, and the NotificationView is fetched only after
        // construction succeeds; if the constructor throws, appProvider is never called.
        PostRecommendationCollectionUserFeedbackUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PostRecommendationCollectionUserFeedbackUseCaseFactory create(
            javax.inject.Provider<HomeApi> serviceProvider, javax.inject.Provider<NotificationView> appProvider) {
        return new PostRecommendationCollectionUserFeedbackUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Performs the constructor step alone, without the NotificationView.
     */
    public static PostRecommendationCollectionUserFeedbackUseCase newInstance(HomeApi homeApi) {
        return new PostRecommendationCollectionUserFeedbackUseCase(homeApi);
    }
}
