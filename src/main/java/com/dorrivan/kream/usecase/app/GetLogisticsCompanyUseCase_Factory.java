/*
 * Produces GetLogisticsCompanyUseCase objects for Dagger. The AppApi from one provider goes to the
 * constructor, and the NotificationView from the other is then set on the application field
 * inherited from FlowUseCase. Both providers are consulted again on each get call, and the factory
 * keeps no use case instance of its own.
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
public final class GetLogisticsCompanyUseCase_Factory implements Factory<GetLogisticsCompanyUseCase> {
    public final Provider<AppApi> repositoryProvider;

    public final Provider<NotificationView> applicationProvider;

    public GetLogisticsCompanyUseCase_Factory(Provider<AppApi> repositoryProvider,
                                              Provider<NotificationView> applicationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GetLogisticsCompanyUseCase get() {
        // Only the repository is a constructor dependency.
        GetLogisticsCompanyUseCase instance = newInstance(repositoryProvider.get());
        // Field injection runs after construction, through the FlowUseCase helper.
        FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetLogisticsCompanyUseCase_Factory create(
            Provider<AppApi> repositoryProvider,
            Provider<NotificationView> applicationProvider) {
        return new GetLogisticsCompanyUseCase_Factory(repositoryProvider, applicationProvider);
    }

    /**
     * Constructor only; the application field is set by get or by the members injector.
     */
    public static GetLogisticsCompanyUseCase newInstance(AppApi repository) {
        return new GetLogisticsCompanyUseCase(repository);
    }
}
