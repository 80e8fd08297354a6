/*
 * Sets the application field of an existing GetLogisticsCompanyUseCase from a NotificationView
 * provider. The work is passed to the static helper on FlowUseCase_MembersInjector.
 */
package com.dorrivan.kream.usecase.app;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetLogisticsCompanyUseCase_MembersInjector implements MembersInjector<GetLogisticsCompanyUseCase> {
    public final Provider<NotificationView> applicationProvider;

    public GetLogisticsCompanyUseCase_MembersInjector(
            Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(GetLogisticsCompanyUseCase MyAnnotationClassInstance) {
        // Each injection reads the provider again and overwrites whatever the field held, so the
        // same step also serves objects made by newInstance.
        FlowUseCase_MembersInjector.injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static MembersInjector<GetLogisticsCompanyUseCase> create(
            Provider<NotificationView> applicationProvider) {
        return new GetLogisticsCompanyUseCase_MembersInjector(applicationProvider);
    }
}
