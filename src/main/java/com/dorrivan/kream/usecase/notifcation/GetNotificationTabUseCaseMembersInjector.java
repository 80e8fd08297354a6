package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets the session value on an existing GetNotificationTabUseCase. It goes through
 * UseCase_MembersInjector, the same helper its factory uses.
 */
@e_2
@s_2
public final class GetNotificationTabUseCaseMembersInjector
        implements g_2<GetNotificationTabUseCase> {
    public final c_2<NotificationView> sessionProvider;

    public GetNotificationTabUseCaseMembersInjector(
            c_2<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static g_2<GetNotificationTabUseCase> create(
            c_2<NotificationView> sessionProvider) {
        return new GetNotificationTabUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(GetNotificationTabUseCase instance) {
        // Calls get() on each injection instead of caching a value.
        UseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
