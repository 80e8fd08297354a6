/*
 * Performs only the post-construction step for a DeleteNotificationUseCase that already exists.
 * injectMembers fetches a NotificationView from sessionProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication. This is the same call the matching factory's
 * get() makes after newInstance.
 */
package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeleteNotificationUseCaseMembersInjector
        implements MembersInjector<DeleteNotificationUseCase> {
    public final Provider<NotificationView> sessionProvider;

    public DeleteNotificationUseCaseMembersInjector(
            Provider<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<DeleteNotificationUseCase> create(
            Provider<NotificationView> sessionProvider) {
        return new DeleteNotificationUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(DeleteNotificationUseCase instance) {
        // The provider is queried on each call, so injecting the same instance twice may pass two
        // different views.
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
