/*
 * Sets the NotificationView on an existing RecommendationCollectionUseCase through
 * UseCase_MembersInjector, matching the call in RecommendationBaseUseCaseFactory.get. Its HomeApi
 * is left as the constructor received it.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecommendationBaseUseCaseMembersInjector implements dagger.MembersInjector<RecommendationCollectionUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public RecommendationBaseUseCaseMembersInjector(javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Returned as the dagger.MembersInjector interface type.
     */
    public static dagger.MembersInjector<RecommendationCollectionUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new RecommendationBaseUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(RecommendationCollectionUseCase instance) {
        // Reads appProvider on every call and keeps nothing between calls.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
