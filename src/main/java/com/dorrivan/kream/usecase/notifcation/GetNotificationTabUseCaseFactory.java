/*
 * Builds GetNotificationTabUseCase objects. get() constructs one with a CategoryService from
 * repositoryProvider, then passes it and a NotificationView to
 * UseCase_MembersInjector.injectApplication. The neighbouring notification factories use
 * FlowUseCase_MembersInjector for this step instead.
 */
package com.dorrivan.kream.usecase.notifcation;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.CategoryService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GetNotificationTabUseCaseFactory implements Factory<GetNotificationTabUseCase> {
    public final Provider<CategoryService> repositoryProvider;

    public final Provider<NotificationView> sessionProvider;

    public GetNotificationTabUseCaseFactory(Provider<CategoryService> repositoryProvider,
                                            Provider<NotificationView> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public GetNotificationTabUseCase get() {
        GetNotificationTabUseCase instance = newInstance(repositoryProvider.get());
        // This runs after construction because it operates on the finished instance.
        UseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
        return instance;
    }

    public static GetNotificationTabUseCaseFactory create(
            Provider<CategoryService> repositoryProvider,
            Provider<NotificationView> sessionProvider) {
        return new GetNotificationTabUseCaseFactory(repositoryProvider, sessionProvider);
    }

    public static GetNotificationTabUseCase newInstance(CategoryService repository) {
        return new GetNotificationTabUseCase(repository);
    }
}
