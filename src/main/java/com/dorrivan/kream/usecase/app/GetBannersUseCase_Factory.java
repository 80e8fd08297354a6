/*
 * Creates GetBannersUseCase objects for Dagger. get builds the use case from the AppApi provider,
 * then sets its application field from the NotificationView provider through the FlowUseCase
 * member injector. create only wraps the two providers, and newInstance runs the constructor alone
 * without setting that field.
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
public final class GetBannersUseCase_Factory implements Factory<GetBannersUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetBannersUseCase_Factory(Provider<AppApi> repositoryProvider,
                                     Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetBannersUseCase get() {
        // The AppApi is the only constructor argument; the notification view arrives afterwards by
        // field injection.
        GetBannersUseCase instance = newInstance(repositoryProvider.get());
        // Skipping this step would leave the field as the constructor left it.
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetBannersUseCase_Factory create(Provider<AppApi> repositoryProvider,
                                                   Provider<NotificationView> applicationProvider) {
        return new GetBannersUseCase_Factory(repositoryProvider, applicationProvider);
    }

    public static GetBannersUseCase newInstance(AppApi repository) {
        return new GetBannersUseCase(repository);
    }
}
