/*
 * Completes a GetRecommendationCollectionUseCase built elsewhere, for instance by the factory's
 * static newInstance, by giving it the NotificationView through FlowUseCase_MembersInjector. The
 * HomeApi must already have been passed to its constructor.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GetRecommendationCollectionUseCaseMembersInjector implements dagger.MembersInjector<GetRecommendationCollectionUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public GetRecommendationCollectionUseCaseMembersInjector(
            javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Returns the injector typed as dagger.MembersInjector, so callers depend on the interface
     * rather than on this class.
     */
    public static dagger.MembersInjector<GetRecommendationCollectionUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new GetRecommendationCollectionUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetRecommendationCollectionUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
