package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on a GetRecommendationCollectionUseCase that already exists. It uses
 * the FlowUseCase injector, the same one GetRecommendationCollectionUseCaseFactory uses.
 */
@QualifierMetadata
@DaggerGenerated
public final class GetRecommendationCollectionUseCaseMembersInjector implements np.g_2<GetRecommendationCollectionUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public GetRecommendationCollectionUseCaseMembersInjector(
            or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<GetRecommendationCollectionUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new GetRecommendationCollectionUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetRecommendationCollectionUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
