/*
 * Supplies an existing GetAskFiltersUseCase with its dependency after construction. injectMembers
 * fetches a NotificationView from the stored provider and passes it, together with the instance,
 * to FlowUseCase_MembersInjector.injectApplication.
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
public final class GetAskFiltersUseCase_MembersInjector implements MembersInjector<GetAskFiltersUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public GetAskFiltersUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<GetAskFiltersUseCase> create(Provider<NotificationView> repositoryProvider) {
        return new GetAskFiltersUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetAskFiltersUseCase instance) {
        // The provider is queried on every call, not once in the constructor, so whether instances
        // share a value depends on how that provider is bound.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}
