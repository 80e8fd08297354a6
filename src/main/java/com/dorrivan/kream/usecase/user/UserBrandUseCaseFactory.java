/*
 * Although named for brands in general, it creates GetSavedBrandFeedUseCase objects. get builds
 * each one around the UserBrandRepository from repositoryProvider. It then sets the application
 * member through UseCase_MembersInjector.injectApplication with the NotificationView from
 * appProvider.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.user.UserBrandRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserBrandUseCaseFactory implements Factory<GetSavedBrandFeedUseCase> {
    /**
     * Supplies the repository handed to the constructor, fetched on each get.
     */
    public final Provider<UserBrandRepository> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public UserBrandUseCaseFactory(Provider<UserBrandRepository> repositoryProvider,
                                   Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetSavedBrandFeedUseCase get() {
        GetSavedBrandFeedUseCase instance = newInstance(repositoryProvider.get());
        // The non-flow helper is used here because the built type takes its member from UseCase.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static UserBrandUseCaseFactory create(Provider<UserBrandRepository> repositoryProvider,
                                                 Provider<NotificationView> appProvider) {
        return new UserBrandUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Constructor-only path; callers using it directly skip the application member.
     */
    public static GetSavedBrandFeedUseCase newInstance(UserBrandRepository repository) {
        return new GetSavedBrandFeedUseCase(repository);
    }
}
