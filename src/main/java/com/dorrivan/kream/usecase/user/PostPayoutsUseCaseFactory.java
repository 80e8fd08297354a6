/*
 * Makes PostPayoutsUseCase objects for Dagger. The UserApi from repositoryProvider goes into the
 * constructor. The NotificationView from appProvider is then applied as the application member by
 * FlowUseCase_MembersInjector.injectApplication. Each get call performs both steps in that order.
 */
package com.dorrivan.kream.usecase.user;

import app.params.UserApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostPayoutsUseCaseFactory implements Factory<PostPayoutsUseCase> {
    /**
     * Queried once per get, and its value is passed straight to newInstance.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public PostPayoutsUseCaseFactory(Provider<UserApi> repositoryProvider,
                                     Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PostPayoutsUseCase get() {
        // No caching, so two get calls give two separate objects.
        PostPayoutsUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PostPayoutsUseCaseFactory create(Provider<UserApi> repositoryProvider,
                                                   Provider<NotificationView> appProvider) {
        return new PostPayoutsUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Constructs only; the member injection step lives in get and in
     * PostPayoutsUseCaseMembersInjector.
     */
    public static PostPayoutsUseCase newInstance(UserApi repository) {
        return new PostPayoutsUseCase(repository);
    }
}
