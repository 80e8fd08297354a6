/*
 * Supplies GetUnreadNotificationUseCase objects. get() builds one through newInstance from a
 * CategoryService out of repositoryProvider. It then completes the object by passing it and a
 * NotificationView to FlowUseCase_MembersInjector.injectApplication. The binding carries no scope,
 * so each call returns a separate object.
 */
package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.CategoryService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUnreadNotificationUseCaseFactory implements Factory<GetUnreadNotificationUseCase> {
    public final Provider<CategoryService> repositoryProvider;

    public final Provider<NotificationView> sessionProvider;

    public GetUnreadNotificationUseCaseFactory(Provider<CategoryService> repositoryProvider,
                                               Provider<NotificationView> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GetUnreadNotificationUseCase get() {
        GetUnreadNotificationUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the two providers; nothing is fetched from them until
     * get() runs.
     */
    public static GetUnreadNotificationUseCaseFactory create(
            Provider<CategoryService> repositoryProvider,
            Provider<NotificationView> sessionProvider) {
        return new GetUnreadNotificationUseCaseFactory(repositoryProvider, sessionProvider);
    }

    /**
     * Skips the injectApplication step, so an object made only here has not had the
     * NotificationView passed in.
     */
    public static GetUnreadNotificationUseCase newInstance(CategoryService repository) {
        return new GetUnreadNotificationUseCase(repository);
    }
}
