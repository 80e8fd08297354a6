/*
 * Gives an existing PostRecommendationCollectionUserFeedbackUseCase its NotificationView through
 * FlowUseCase_MembersInjector, the same step the matching factory runs after construction. The
 * HomeApi is not set here and must come from the constructor.
 */
package com.dorrivan.kream.usecase.home;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PostRecommendationCollectionUserFeedbackUseCaseMembersInjector implements dagger.MembersInjector<PostRecommendationCollectionUserFeedbackUseCase> {
    public final javax.inject.Provider<NotificationView> appProvider;

    public PostRecommendationCollectionUserFeedbackUseCaseMembersInjector(
            javax.inject.Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    public static dagger.MembersInjector<PostRecommendationCollectionUserFeedbackUseCase> create(
            javax.inject.Provider<NotificationView> appProvider) {
        return new PostRecommendationCollectionUserFeedbackUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PostRecommendationCollectionUserFeedbackUseCase instance) {
        // Makes one provider lookup per call; the value goes straight to injectApplication and is
        // not kept here.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}
