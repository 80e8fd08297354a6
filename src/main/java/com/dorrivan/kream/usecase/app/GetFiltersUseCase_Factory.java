/*
 * Creates GetFiltersUseCase objects for Dagger. Each get call takes an AppApi for the constructor,
 * then a NotificationView that is stored in the application field declared on FlowUseCase. create
 * builds a factory around the two providers, and newInstance runs the constructor with no field
 * injection.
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
public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetFiltersUseCase_Factory(Provider<AppApi> repositoryProvider,
                                     Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetFiltersUseCase get() {
        // Build first so the next line has an object whose field it can set.
        GetFiltersUseCase instance = newInstance(repositoryProvider.get());
        // Shares the FlowUseCase helper with the other use case factories in this package.
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetFiltersUseCase_Factory create(Provider<AppApi> repositoryProvider,
                                                   Provider<NotificationView> applicationProvider) {
        return new GetFiltersUseCase_Factory(repositoryProvider, applicationProvider);
    }

    public static GetFiltersUseCase newInstance(AppApi repository) {
        return new GetFiltersUseCase(repository);
    }
}
