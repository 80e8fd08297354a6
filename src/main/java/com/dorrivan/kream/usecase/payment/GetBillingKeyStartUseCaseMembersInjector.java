package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the session value on an existing GetBillingKeyStartUseCase. It uses the same helper as
 * the factory, so both paths set the same member.
 */
@e_2
@s_2
public final class GetBillingKeyStartUseCaseMembersInjector
        implements g_2<GetBillingKeyStartUseCase> {
    public final c_2<NotificationView> sessionProvider;

    public GetBillingKeyStartUseCaseMembersInjector(
            c_2<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static g_2<GetBillingKeyStartUseCase> create(
            c_2<NotificationView> sessionProvider) {
        return new GetBillingKeyStartUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(GetBillingKeyStartUseCase instance) {
        // Calls get() on every injection instead of caching.
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
