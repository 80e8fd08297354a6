/*
 * Finishes a GetReturnReviewUseCase that was constructed elsewhere. injectMembers fetches a
 * NotificationView from the stored provider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, the same call the matching factory makes after
 * construction.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetReturnReviewUseCase_MembersInjector implements MembersInjector<GetReturnReviewUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public GetReturnReviewUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetReturnReviewUseCase> create(
            Provider<NotificationView> repositoryProvider) {
        return new GetReturnReviewUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetReturnReviewUseCase instance) {
        // Fetching from the provider at call time means each injection may see a different value,
        // as that provider's binding decides.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
