package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the session value on an existing GetUnreadNotificationUseCase. It uses the same helper
 * as the factory, so both paths agree.
 */
@e_2
@s_2
public final class GetUnreadNotificationUseCaseMembersInjector
        implements g_2<GetUnreadNotificationUseCase> {
    public final c_2<NotificationView> sessionProvider;

    public GetUnreadNotificationUseCaseMembersInjector(
            c_2<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static g_2<GetUnreadNotificationUseCase> create(
            c_2<NotificationView> sessionProvider) {
        return new GetUnreadNotificationUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(GetUnreadNotificationUseCase instance) {
        // Calls get() on every injection instead of reusing an earlier result.
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
