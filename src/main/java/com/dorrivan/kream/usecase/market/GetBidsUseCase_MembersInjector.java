/*
 * Completes a GetAsksUseCase built elsewhere, although the class is named for bids. injectMembers
 * fetches a NotificationView from the provider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication, matching the step in GetBidsUseCase_Factory.get.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetBidsUseCase_MembersInjector implements MembersInjector<GetAsksUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public GetBidsUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetAsksUseCase> create(Provider<NotificationView> repositoryProvider) {
        return new GetBidsUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetAsksUseCase instance) {
        // Provider is queried per call, so repeated injections may receive distinct objects
        // depending on the binding.
        UseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
