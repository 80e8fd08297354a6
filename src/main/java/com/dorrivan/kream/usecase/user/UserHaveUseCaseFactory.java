/*
 * Builds GetUserHaveFlowUseCase objects. get constructs one with the UserHaveRepository from
 * repositoryProvider. It then uses FlowUseCase_MembersInjector.injectApplication to set the
 * application member from appProvider. GetHaveFlowUseCaseFactory follows the same two-step pattern
 * for a different use case type built from the same repository type.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.user.UserHaveRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserHaveUseCaseFactory implements Factory<GetUserHaveFlowUseCase> {
    /**
     * Supplies the repository for construction, read once per get.
     */
    public final Provider<UserHaveRepository> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public UserHaveUseCaseFactory(Provider<UserHaveRepository> repositoryProvider,
                                  Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetUserHaveFlowUseCase get() {
        // Each call yields a new instance; nothing is held between calls.
        GetUserHaveFlowUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static UserHaveUseCaseFactory create(Provider<UserHaveRepository> repositoryProvider,
                                                Provider<NotificationView> appProvider) {
        return new UserHaveUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Constructor-only; the member step is added in get and in UserHaveUseCaseMembersInjector.
     */
    public static GetUserHaveFlowUseCase newInstance(UserHaveRepository repository) {
        return new GetUserHaveFlowUseCase(repository);
    }
}
