/*
 * Produces GetBanksUseCase objects for Dagger in two steps. The constructor receives the AppApi,
 * and the NotificationView is then assigned to the inherited application field through
 * FlowUseCase's member injector. newInstance covers only the constructor step and does not touch
 * the application field.
 */
package com.dorrivan.kream.usecase.app;

import api.AppApi;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBanksUseCase_Factory implements Factory<GetBanksUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetBanksUseCase_Factory(Provider<AppApi> repositoryProvider,
                                   Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetBanksUseCase get() {
        // Construction comes first, since the field cannot be injected until the object exists.
        GetBanksUseCase instance = newInstance(repositoryProvider.get());
        // Uses the FlowUseCase helper because the injected field is declared on that base type.
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetBanksUseCase_Factory create(Provider<AppApi> repositoryProvider,
                                                 Provider<NotificationView> applicationProvider) {
        return new GetBanksUseCase_Factory(repositoryProvider, applicationProvider);
    }

    public static GetBanksUseCase newInstance(AppApi repository) {
        return new GetBanksUseCase(repository);
    }
}
