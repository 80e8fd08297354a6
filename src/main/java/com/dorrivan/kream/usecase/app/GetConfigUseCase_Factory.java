/*
 * Supplies GetConfigUseCase objects for Dagger by calling the constructor with an AppApi, then
 * injecting a NotificationView into the inherited application field. Both providers are read on
 * each get call. newInstance offers the constructor step alone and leaves the field to the caller.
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
public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetConfigUseCase_Factory(Provider<AppApi> repositoryProvider,
                                    Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetConfigUseCase get() {
        // Order matters: the instance must exist before its field can be assigned.
        GetConfigUseCase instance = newInstance(repositoryProvider.get());
        // The field belongs to FlowUseCase, so the shared FlowUseCase helper writes it.
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetConfigUseCase_Factory create(Provider<AppApi> repositoryProvider,
                                                  Provider<NotificationView> applicationProvider) {
        return new GetConfigUseCase_Factory(repositoryProvider, applicationProvider);
    }

    public static GetConfigUseCase newInstance(AppApi repository) {
        return new GetConfigUseCase(repository);
    }
}
