/*
 * Applies the post-construction step to an existing GetNotificationTabUseCase. injectMembers takes
 * a NotificationView from sessionProvider and calls UseCase_MembersInjector.injectApplication with
 * it, matching the second half of the corresponding factory's get().
 */
package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetNotificationTabUseCaseMembersInjector
        implements MembersInjector<GetNotificationTabUseCase> {
    public final Provider<NotificationView> sessionProvider;

    public GetNotificationTabUseCaseMembersInjector(
            Provider<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers and not on this class.
     */
    public static MembersInjector<GetNotificationTabUseCase> create(
            Provider<NotificationView> sessionProvider) {
        return new GetNotificationTabUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(GetNotificationTabUseCase instance) {
        UseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
