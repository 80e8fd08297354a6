/*
 * Builds RecommendationCollectionUseCase objects for Dagger from a HomeApi, then sets their
 * NotificationView through UseCase_MembersInjector, whereas the other HomeApi-based factories here
 * use the FlowUseCase injector. Each get returns a new object after querying both providers.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import api.HomeApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationBaseUseCaseFactory implements Factory<RecommendationCollectionUseCase> {
    public final javax.inject.Provider<HomeApi> serviceProvider;

    public final javax.inject.Provider<NotificationView> appProvider;

    public RecommendationBaseUseCaseFactory(javax.inject.Provider<HomeApi> serviceProvider,
                                            javax.inject.Provider<NotificationView> appProvider) {
        this.serviceProvider = serviceProvider;
        this.appProvider = appProvider;
    }

    @Override
    public RecommendationCollectionUseCase get() {
        // Construction comes first because injectApplication needs the object to exist.
        RecommendationCollectionUseCase instance = newInstance(serviceProvider.get());
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static RecommendationBaseUseCaseFactory create(javax.inject.Provider<HomeApi> serviceProvider,
                                                          javax.inject.Provider<NotificationView> appProvider) {
        return new RecommendationBaseUseCaseFactory(serviceProvider, appProvider);
    }

    /**
     * Builds the object without its NotificationView, so callers who use this directly must run
     * the members injector afterwards.
     */
    public static RecommendationCollectionUseCase newInstance(HomeApi homeApi) {
        return new RecommendationCollectionUseCase(homeApi);
    }
}
