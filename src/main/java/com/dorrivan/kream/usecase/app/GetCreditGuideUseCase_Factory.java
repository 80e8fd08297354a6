/*
 * Builds GetCreditGuideUseCase objects for Dagger from two providers. An AppApi is passed to the
 * constructor, and a NotificationView is written into the inherited application field right after.
 * The field step runs only inside get, so both steps happen together on every request; create just
 * stores the providers.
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
public final class GetCreditGuideUseCase_Factory implements Factory<GetCreditGuideUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetCreditGuideUseCase_Factory(Provider<AppApi> repositoryProvider,
                                         Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetCreditGuideUseCase get() {
        // Reads the AppApi provider first, before the notification view provider.
        GetCreditGuideUseCase instance = newInstance(repositoryProvider.get());
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetCreditGuideUseCase_Factory create(Provider<AppApi> repositoryProvider,
                                                       Provider<NotificationView> applicationProvider) {
        return new GetCreditGuideUseCase_Factory(repositoryProvider, applicationProvider);
    }

    /**
     * Constructor step only; the application field is left untouched.
     */
    public static GetCreditGuideUseCase newInstance(AppApi repository) {
        return new GetCreditGuideUseCase(repository);
    }
}
