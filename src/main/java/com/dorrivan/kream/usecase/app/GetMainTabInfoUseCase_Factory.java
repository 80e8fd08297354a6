/*
 * Builds GetMainTabInfoUseCase objects for Dagger in two steps on every get call. It constructs
 * the use case with the AppApi from one provider, then assigns the NotificationView from the other
 * to the application field that FlowUseCase declares. create only stores the providers, and
 * newInstance runs the first step by itself.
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
public final class GetMainTabInfoUseCase_Factory implements Factory<GetMainTabInfoUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetMainTabInfoUseCase_Factory(Provider<AppApi> repositoryProvider,
                                         Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetMainTabInfoUseCase get() {
        // The instance must exist before its field can be injected.
        GetMainTabInfoUseCase instance = newInstance(repositoryProvider.get());
        // Goes through the FlowUseCase helper, which writes the field directly.
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetMainTabInfoUseCase_Factory create(Provider<AppApi> repositoryProvider,
                                                       Provider<NotificationView> applicationProvider) {
        return new GetMainTabInfoUseCase_Factory(repositoryProvider, applicationProvider);
    }

    /**
     * Leaves the application field for the caller to inject.
     */
    public static GetMainTabInfoUseCase newInstance(AppApi repository) {
        return new GetMainTabInfoUseCase(repository);
    }
}
