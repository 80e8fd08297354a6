package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing RecommendationCollectionUseCase. The HomeApi must
 * already have been passed to its constructor, because this injector never sets it.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecommendationBaseUseCaseMembersInjector implements np.g_2<RecommendationCollectionUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public RecommendationBaseUseCaseMembersInjector(or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<RecommendationCollectionUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new RecommendationBaseUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(RecommendationCollectionUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
