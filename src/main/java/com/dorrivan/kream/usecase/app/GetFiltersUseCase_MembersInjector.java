/*
 * Provides field injection for GetFiltersUseCase objects. It keeps one NotificationView provider
 * and passes its value to FlowUseCase_MembersInjector.injectApplication.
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
public final class GetFiltersUseCase_MembersInjector implements MembersInjector<GetFiltersUseCase> {
    public final Provider<NotificationView> applicationProvider;

    public GetFiltersUseCase_MembersInjector(Provider<NotificationView> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(GetFiltersUseCase MyAnnotationClassInstance) {
        // The provider is queried at injection time, not when this injector is created, so the
        // field gets the value current at that moment.
        FlowUseCase_MembersInjector.injectApplication(MyAnnotationClassInstance, applicationProvider.get());
    }

    public static MembersInjector<GetFiltersUseCase> create(
            Provider<NotificationView> applicationProvider) {
        return new GetFiltersUseCase_MembersInjector(applicationProvider);
    }
}
