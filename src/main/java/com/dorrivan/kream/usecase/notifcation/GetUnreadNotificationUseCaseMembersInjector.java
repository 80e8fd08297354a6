/*
 * Finishes an already constructed GetUnreadNotificationUseCase. injectMembers reads a
 * NotificationView from sessionProvider and passes it, along with the instance, to
 * FlowUseCase_MembersInjector.injectApplication. It covers only this step; the factory supplies
 * the CategoryService argument at construction.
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
public final class GetUnreadNotificationUseCaseMembersInjector
        implements MembersInjector<GetUnreadNotificationUseCase> {
    /**
     * Kept as a provider rather than a value, so each injection asks for a fresh one.
     */
    public final Provider<NotificationView> sessionProvider;

    public GetUnreadNotificationUseCaseMembersInjector(
            Provider<NotificationView> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<GetUnreadNotificationUseCase> create(
            Provider<NotificationView> sessionProvider) {
        return new GetUnreadNotificationUseCaseMembersInjector(sessionProvider);
    }

    @Override
    public void injectMembers(GetUnreadNotificationUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    }
}
