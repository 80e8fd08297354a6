package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import notificationrepository.CategoryService;

import or.c_2;

/**
 * Scope is recorded as javax.inject.Singleton, unlike the other factories here. get() itself still
 * builds a new instance on each call.
 */
@e_2
@s_2
@ScopeMetadata("javax.inject.Singleton")
public final class GetNotificationTabUseCaseFactory implements Factory<GetNotificationTabUseCase> {
    public final c_2<CategoryService> repositoryProvider;

    public final c_2<NotificationView> sessionProvider;

    /**
     * Only stores the providers. Nothing is resolved until get().
     */
    public GetNotificationTabUseCaseFactory(c_2<CategoryService> repositoryProvider,
                                            c_2<NotificationView> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GetNotificationTabUseCase get() {
        GetNotificationTabUseCase instance = newInstance(repositoryProvider.get());
        // Uses UseCase_MembersInjector, not the Flow variant. This runs after construction, so the
        // constructor cannot depend on it.
        UseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
        return instance;
    }

    public static GetNotificationTabUseCaseFactory create(
            c_2<CategoryService> repositoryProvider,
            c_2<NotificationView> sessionProvider) {
        return new GetNotificationTabUseCaseFactory(repositoryProvider, sessionProvider);
    }

    /**
     * Calls only the constructor and does no member injection.
     */
    public static GetNotificationTabUseCase newInstance(CategoryService repository) {
        return new GetNotificationTabUseCase(repository);
    }
}
