package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import notificationrepository.CategoryService;

import or.c_2;

/**
 * Builds a GetUnreadNotificationUseCase from its repository, then sets the session value. Every
 * get() call makes a new instance.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetUnreadNotificationUseCaseFactory implements Factory<GetUnreadNotificationUseCase> {
    public final c_2<CategoryService> repositoryProvider;

    public final c_2<NotificationView> sessionProvider;

    /**
     * Only stores the providers. Neither is called until get().
     */
    public GetUnreadNotificationUseCaseFactory(c_2<CategoryService> repositoryProvider,
                                               c_2<NotificationView> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GetUnreadNotificationUseCase get() {
        GetUnreadNotificationUseCase instance = newInstance(repositoryProvider.get());
        // Injection follows construction, so the constructor cannot use the injected value.
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
        return instance;
    }

    public static GetUnreadNotificationUseCaseFactory create(
            c_2<CategoryService> repositoryProvider,
            c_2<NotificationView> sessionProvider) {
        return new GetUnreadNotificationUseCaseFactory(repositoryProvider, sessionProvider);
    }

    /**
     * Calls only the constructor and does no member injection.
     */
    public static GetUnreadNotificationUseCase newInstance(CategoryService repository) {
        return new GetUnreadNotificationUseCase(repository);
    }
}
