/*
 * Sets the application field on an existing GetBannersUseCase. It fetches a NotificationView from
 * its provider and hands it to FlowUseCase's static injection helper.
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
public final class GetBannersUseCase_MembersInjector implements MembersInjector<GetBannersUseCase> {
    public final Provider<NotificationView> applicationProvider;

    public GetBannersUseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(GetBannersUseCase MyAnnotationClassInstance) {
        // Each call takes the provider's current value and overwrites the field, so repeated
        // injection replaces the earlier object.
        FlowUseCase_MembersInjector.injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static MembersInjector<GetBannersUseCase> create(
            Provider<NotificationView> applicationProvider) {
        return new GetBannersUseCase_MembersInjector(applicationProvider);
    }
}
