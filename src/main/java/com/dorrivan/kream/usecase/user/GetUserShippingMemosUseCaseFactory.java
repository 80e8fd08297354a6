/*
 * Creates GetUserShippingMemosUseCase objects for Dagger. Each object is built with the UserApi
 * from repositoryProvider and then has its application member set to the NotificationView from
 * appProvider by FlowUseCase_MembersInjector.injectApplication. Keeping this order means the
 * constructor runs before any member is assigned.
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
public final class GetUserShippingMemosUseCaseFactory implements Factory<GetUserShippingMemosUseCase> {
    /**
     * Queried once in every get call to obtain the constructor argument.
     */
    public final Provider<UserApi> repositoryProvider;

    public final Provider<NotificationView> appProvider;

    public GetUserShippingMemosUseCaseFactory(Provider<UserApi> repositoryProvider,
                                              Provider<NotificationView> appProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appProvider = appProvider;
    }

    @Override
    public GetUserShippingMemosUseCase get() {
        // Every get call yields a distinct instance, because newInstance always uses new.
        GetUserShippingMemosUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
        return instance;
    }

    public static GetUserShippingMemosUseCaseFactory create(Provider<UserApi> repositoryProvider,
                                                            Provider<NotificationView> appProvider) {
        return new GetUserShippingMemosUseCaseFactory(repositoryProvider, appProvider);
    }

    /**
     * Static shortcut for constructor injection alone; the member step happens only in get.
     */
    public static GetUserShippingMemosUseCase newInstance(UserApi repository) {
        return new GetUserShippingMemosUseCase(repository);
    }
}
