package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets only the application on an existing PostRecommendationCollectionUserFeedbackUseCase. The
 * HomeApi is left as the constructor set it, via the FlowUseCase injector.
 */
@QualifierMetadata
@DaggerGenerated
public final class PostRecommendationCollectionUserFeedbackUseCaseMembersInjector implements np.g_2<PostRecommendationCollectionUserFeedbackUseCase> {
    public final or.c_2<NotificationView> appProvider;

    public PostRecommendationCollectionUserFeedbackUseCaseMembersInjector(
            or.c_2<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static np.g_2<PostRecommendationCollectionUserFeedbackUseCase> create(
            or.c_2<NotificationView> appProvider) {
        return new PostRecommendationCollectionUserFeedbackUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PostRecommendationCollectionUserFeedbackUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
