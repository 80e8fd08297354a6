/*
 * Produces GetRecommendationCollectionUseCase objects for Dagger: get fetches a HomeApi and passes
 * it to the constructor, then hands the new object the NotificationView through
 * FlowUseCase_MembersInjector. No instance is kept, so every get call builds a new one and asks
 * both providers again.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import api.HomeApi;

/**
 * ScopeMetadata carries no scope, which Dagger treats as unscoped; this matches the new object
 * built on each get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecommendationCollectionUseCaseFactory implements Factory<GetRecommendationCollectionUseCase> {
    public final javax.inject.Provider<HomeApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public GetRecommendationCollectionUseCaseFactory(javax.inject.Provider<HomeApi> serviceProvider,
                                                     javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetRecommendationCollectionUseCase get() {
        GetRecommendationCollectionUseCase instance = newInstance(serviceProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetRecommendationCollectionUseCaseFactory create(
            javax.inject.Provider<HomeApi> serviceProvider, javax.inject.Provider<NotificationView> appProvider) {
        return new GetRecommendationCollectionUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Calls only the constructor, so an object made here has no NotificationView until
     * injectApplication or the matching members injector runs on it.
     */
    public static GetRecommendationCollectionUseCase newInstance(HomeApi homeApi) {
        return new GetRecommendationCollectionUseCase(homeApi);
    }
}
