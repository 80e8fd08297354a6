/*
 * Completes injection of a GetConfigUseCase built elsewhere. Its one job is to set the application
 * field through FlowUseCase_MembersInjector, using a NotificationView from its provider.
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
public final class GetConfigUseCase_MembersInjector implements MembersInjector<GetConfigUseCase> {
    public final Provider<NotificationView> applicationProvider;

    public GetConfigUseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(GetConfigUseCase MyAnnotationClassInstance) {
        // Writes only the field inherited from FlowUseCase, replacing any earlier value with the
        // provider's current one; no constructor arguments are involved.
        FlowUseCase_MembersInjector.injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static MembersInjector<GetConfigUseCase> create(
            Provider<NotificationView> applicationProvider) {
        return new GetConfigUseCase_MembersInjector(applicationProvider);
    }
}
