/*
 * Supplies PostExtendPasswordExpiryUseCase instances. get constructs each one around the UserApi
 * from repositoryProvider. It then passes the instance and the NotificationView from appProvider
 * to FlowUseCase_MembersInjector.injectApplication, so the constructor always runs before the
 * member is set.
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
public final class PostExtendPasswordExpiryUseCaseFactory implements Factory<PostExtendPasswordExpiryUseCase> {
    /**
     * Provides the constructor's UserApi, fetched freshly within each get call.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public PostExtendPasswordExpiryUseCaseFactory(Provider<UserApi> repositoryProvider,
                                                  Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PostExtendPasswordExpiryUseCase get() {
        // A new instance on every get call; reuse, if any, must come from the caller.
        PostExtendPasswordExpiryUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PostExtendPasswordExpiryUseCaseFactory create(
            Provider<UserApi> repositoryProvider, Provider<NotificationView> appProvider) {
        return new PostExtendPasswordExpiryUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Static constructor wrapper that omits the application member step.
     */
    public static PostExtendPasswordExpiryUseCase newInstance(UserApi repository) {
        return new PostExtendPasswordExpiryUseCase(repository);
    }
}
