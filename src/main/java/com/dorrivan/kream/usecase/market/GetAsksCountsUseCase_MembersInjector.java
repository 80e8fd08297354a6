/*
 * Finishes an already constructed GetAsksCountsUseCase. injectMembers fetches a NotificationView
 * from the stored provider and passes it along with the instance to
 * FlowUseCase_MembersInjector.injectApplication, matching the second step of the factory's get.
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
public final class GetAsksCountsUseCase_MembersInjector implements MembersInjector<GetAsksCountsUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public GetAsksCountsUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetAsksCountsUseCase> create(
            Provider<NotificationView> repositoryProvider) {
        return new GetAsksCountsUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetAsksCountsUseCase instance) {
        // The value is requested from the provider at each injection, so its lifetime is governed
        // by that provider's binding.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
