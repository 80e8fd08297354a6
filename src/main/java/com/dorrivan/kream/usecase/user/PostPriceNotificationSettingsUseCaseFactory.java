/*
 * Builds PostPriceNotificationSettingsUseCase objects. Each get constructs one with the UserApi
 * from repositoryProvider. It then sets the application member via
 * FlowUseCase_MembersInjector.injectApplication using appProvider. No separate members injector
 * for this type appears here, so get is the only place shown that performs both steps together.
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
public final class PostPriceNotificationSettingsUseCaseFactory implements Factory<PostPriceNotificationSettingsUseCase> {
    /**
     * Provides the constructor argument and is read once within each get.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public PostPriceNotificationSettingsUseCaseFactory(Provider<UserApi> repositoryProvider,
                                                       Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public PostPriceNotificationSettingsUseCase get() {
        // Always a new object per call, since newInstance calls the constructor directly.
        PostPriceNotificationSettingsUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static PostPriceNotificationSettingsUseCaseFactory create(
            Provider<UserApi> repositoryProvider, Provider<NotificationView> appProvider) {
        return new PostPriceNotificationSettingsUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Static constructor call with no member step; get applies that step on the following line.
     */
    public static PostPriceNotificationSettingsUseCase newInstance(UserApi repository) {
        return new PostPriceNotificationSettingsUseCase(repository);
    }
}
