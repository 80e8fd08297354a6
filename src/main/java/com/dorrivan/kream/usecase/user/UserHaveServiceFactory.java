/*
 * Creates GetUserHaveUseCase objects. get passes the UserHaveRepository from repositoryProvider to
 * the constructor. It then applies UseCase_MembersInjector.injectApplication with the
 * NotificationView from appProvider. UserHaveUseCaseFactory takes the same repository but builds
 * GetUserHaveFlowUseCase and uses the flow helper instead.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.user.UserHaveRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHaveServiceFactory implements Factory<GetUserHaveUseCase> {
    /**
     * Queried within each get, and its result becomes the constructor argument.
     */
    public final Provider<UserHaveRepository> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public UserHaveServiceFactory(Provider<UserHaveRepository> repositoryProvider,
                                  Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetUserHaveUseCase get() {
        GetUserHaveUseCase instance = newInstance(repositoryProvider.get());
        // The non-flow helper matches this use case's base; construction must finish before this
        // line.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static UserHaveServiceFactory create(Provider<UserHaveRepository> repositoryProvider,
                                                Provider<NotificationView> appProvider) {
        return new UserHaveServiceFactory(repositoryProvider, appProvider);
    }

    /**
     * Static constructor path that omits the application member.
     */
    public static GetUserHaveUseCase newInstance(UserHaveRepository repository) {
        return new GetUserHaveUseCase(repository);
    }
}
