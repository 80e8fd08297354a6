/*
 * Injects the application field of an already built GetBanksUseCase. It adds no fields of its own
 * and forwards to the FlowUseCase injector's static helper, using a value from its provider.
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
public final class GetBanksUseCase_MembersInjector implements MembersInjector<GetBanksUseCase> {
    public final Provider<NotificationView> applicationProvider;

    public GetBanksUseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(GetBanksUseCase MyAnnotationClassInstance) {
        // This is the same helper the factory calls after construction, so both paths set the
        // field the same way.
        FlowUseCase_MembersInjector.injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static MembersInjector<GetBanksUseCase> create(
            Provider<NotificationView> applicationProvider) {
        return new GetBanksUseCase_MembersInjector(applicationProvider);
    }
}
