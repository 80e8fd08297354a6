/*
 * Produces GetUserProductsRecommendUseCase objects. The UserApi from repositoryProvider goes to
 * the constructor. After that, UseCase_MembersInjector.injectApplication sets the application
 * member from appProvider. Both providers are consulted once on every get call.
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
public final class UserDataUseCaseFactory implements Factory<GetUserProductsRecommendUseCase> {
    /**
     * Source of the UserApi that each new instance is constructed with.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public UserDataUseCaseFactory(Provider<UserApi> repositoryProvider,
                                  Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetUserProductsRecommendUseCase get() {
        // A distinct object per get call, with no instance kept between calls.
        GetUserProductsRecommendUseCase instance = newInstance(repositoryProvider.get());
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static UserDataUseCaseFactory create(Provider<UserApi> repositoryProvider,
                                                Provider<NotificationView> appProvider) {
        return new UserDataUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Builds without the member step that get performs right after it.
     */
    public static GetUserProductsRecommendUseCase newInstance(UserApi repository) {
        return new GetUserProductsRecommendUseCase(repository);
    }
}
