/*
 * Builds DeleteNotificationUseCase objects on demand. get() takes a CategoryService from
 * repositoryProvider and passes it to the constructor through newInstance. It then hands the new
 * object and a NotificationView from sessionProvider to
 * FlowUseCase_MembersInjector.injectApplication. The empty ScopeMetadata marks the binding as
 * unscoped, so each get() call yields a separate object.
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
public final class DeleteNotificationUseCaseFactory implements Factory<DeleteNotificationUseCase> {
    /**
     * This provider is read again on every get(), so whatever it returns at that moment is used.
     */
    public final Provider<CategoryService> repositoryProvider;

    public final Provider<NotificationView> sessionProvider;

    public DeleteNotificationUseCaseFactory(Provider<CategoryService> repositoryProvider,
                                            Provider<NotificationView> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public DeleteNotificationUseCase get() {
        // Construction must come first, because the injection step below needs an existing object
        // to act on.
        DeleteNotificationUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
        return instance;
    }

    public static DeleteNotificationUseCaseFactory create(
            Provider<CategoryService> repositoryProvider,
            Provider<NotificationView> sessionProvider) {
        return new DeleteNotificationUseCaseFactory(repositoryProvider, sessionProvider);
    }

    public static DeleteNotificationUseCase newInstance(CategoryService repository) {
        return new DeleteNotificationUseCase(repository);
    }
}
