package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the session value on an existing DeleteNotificationUseCase. It uses the same helper as
 * the factory, so both paths set the same member.
 */
@e_2
@s_2
public final class DeleteNotificationUseCaseMembersInjector
        implements g_2<DeleteNotificationUseCase> {
    public final c_2<NotificationView> sessionProvider;

    public DeleteNotificationUseCaseMembersInjector(
            c_2<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static g_2<DeleteNotificationUseCase> create(
            c_2<NotificationView> sessionProvider) {
        return new DeleteNotificationUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(DeleteNotificationUseCase instance) {
        // Calls get() on every injection instead of keeping an earlier value.
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
