/*
 * Despite its name, it builds GetCreditHistoryUseCase objects. get constructs one around the
 * UserApi from repositoryProvider. Unlike the flow-based factories, it then applies
 * UseCase_MembersInjector.injectApplication with the NotificationView from appProvider.
 */
package com.dorrivan.kream.usecase.user;

import app.params.UserApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordExpiryUseCaseFactory implements Factory<GetCreditHistoryUseCase> {
    /**
     * Source of the UserApi constructor argument, read on each get.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public PasswordExpiryUseCaseFactory(Provider<UserApi> repositoryProvider,
                                        Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetCreditHistoryUseCase get() {
        GetCreditHistoryUseCase instance = newInstance(repositoryProvider.get());
        // Uses UseCase_MembersInjector, matching the non-flow base of this use case type.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PasswordExpiryUseCaseFactory create(Provider<UserApi> repositoryProvider,
                                                      Provider<NotificationView> appProvider) {
        return new PasswordExpiryUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Builds without the application member; get adds that member right after calling this.
     */
    public static GetCreditHistoryUseCase newInstance(UserApi repository) {
        return new GetCreditHistoryUseCase(repository);
    }
}
