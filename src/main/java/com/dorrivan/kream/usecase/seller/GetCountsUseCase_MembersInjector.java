package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects the NotificationView into a GetCountsUseCase that already exists; it does not construct
 * one.
 */
@e_2
@s_2
public final class GetCountsUseCase_MembersInjector implements g_2<GetCountsUseCase> {
    public final c_2<NotificationView> dependencyProvider;

    public GetCountsUseCase_MembersInjector(
            c_2<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static g_2<GetCountsUseCase> create(
            c_2<NotificationView> dependencyProvider) {
        return new GetCountsUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(GetCountsUseCase instance) {
        // Matches the factory's injection step; the two must stay in step.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}
