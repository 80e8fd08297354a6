/*
 * Performs only the member step for a GetCountsUseCase that already exists. injectMembers reads a
 * NotificationView from dependencyProvider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetCountsUseCase_MembersInjector implements MembersInjector<GetCountsUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public GetCountsUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only the interface.
     */
    public static MembersInjector<GetCountsUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new GetCountsUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(GetCountsUseCase instance) {
        // The provider is read on each call, so each injection gets whatever it returns at that
        // moment.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
